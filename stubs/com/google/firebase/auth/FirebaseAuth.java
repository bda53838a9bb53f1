// Stands in for com.google.firebase.auth.FirebaseAuth, Firebase Authentication. The app only
// fetches and stores the instance (EnterNumberNewActivity.mAuth); it signs in with Google sign-in.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
