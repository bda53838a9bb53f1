// Stands in for com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory,
// App Check's Play Integrity provider. A marker that FirebaseAppCheck keeps; it attests nothing.
package com.google.firebase.appcheck.playintegrity;

import androidx.annotation.NonNull;

public final class PlayIntegrityAppCheckProviderFactory {

    private static final PlayIntegrityAppCheckProviderFactory INSTANCE =
            new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }

    @NonNull
    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
