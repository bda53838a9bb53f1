// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInClient. Its sign-in intent is
// an explicit intent to the stand-in SignInActivity, to be started for a result.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    @NonNull
    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class);
    }
}
