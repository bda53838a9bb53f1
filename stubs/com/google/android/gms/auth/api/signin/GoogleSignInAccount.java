// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInAccount, a signed-in Google
// account. The device's AccountManager knows only the address, so the display name is the part of
// it before the '@', and there is no photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class GoogleSignInAccount {

    @Nullable private final String email;
    @Nullable private final String displayName;

    GoogleSignInAccount(@Nullable String email, @Nullable String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return null;
    }
}
