// Stands in for com.google.firebase.appcheck.FirebaseAppCheck, Firebase App Check. Nothing here
// calls a Firebase backend, so there is nothing to attest: it only keeps the installed factory.
package com.google.firebase.appcheck;

import androidx.annotation.NonNull;

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

public final class FirebaseAppCheck {

    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private volatile PlayIntegrityAppCheckProviderFactory factory;

    private FirebaseAppCheck() {
    }

    @NonNull
    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(@NonNull PlayIntegrityAppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
