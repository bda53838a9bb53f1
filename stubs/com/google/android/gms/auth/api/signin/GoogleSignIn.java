// Stands in for com.google.android.gms.auth.api.signin.GoogleSignIn, Google sign-in from Play
// services. Signing in picks an account of type com.google that the device's AccountManager holds
// (see SignInActivity); the account signed in last is kept in SharedPreferences, where
// getLastSignedInAccount finds it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoogleSignIn {

    private static final String PREFS = "com.google.android.gms.signin";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_DISPLAY_NAME = "displayName";

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity,
                                               @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        if (email == null) return null;
        return new GoogleSignInAccount(email, prefs.getString(KEY_DISPLAY_NAME, null));
    }

    static void saveSignedInAccount(Context context, GoogleSignInAccount account) {
        prefs(context).edit()
                .putString(KEY_EMAIL, account.getEmail())
                .putString(KEY_DISPLAY_NAME, account.getDisplayName())
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
