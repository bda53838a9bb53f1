// Stands in for the Play services screen that GoogleSignInClient.getSignInIntent() opens, where
// the user picks a Google account. It shows nothing: it takes the first account of type
// com.google that the device's AccountManager holds, keeps it as the signed-in account, and
// finishes with RESULT_OK and the account's address (AccountManager.KEY_ACCOUNT_NAME) in the
// result intent; with no such account it finishes with RESULT_CANCELED.
// Needs a manifest entry (this package's SignInActivity, not exported).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {

    private static final String ACCOUNT_TYPE = "com.google";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            String email = accounts[0].name;
            int at = email.indexOf('@');
            GoogleSignIn.saveSignedInAccount(this,
                    new GoogleSignInAccount(email, at > 0 ? email.substring(0, at) : email));
            setResult(RESULT_OK, new Intent()
                    .putExtra(AccountManager.KEY_ACCOUNT_NAME, email)
                    .putExtra(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE));
        }
        finish();
    }
}
