// Stand-in for play-services-auth-base's GoogleAuthUtil: on a device Google Play services mints the
// signed-in account's OAuth tokens, and it does not exist where this app is built and run. Here
// the tokens come from the system's AccountManager, where the host (the test harness) keeps the
// token it was given for the account and scope once the user consented. Only the members that
// google-api-client-android's GoogleAccountCredential calls are here.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    /** The account's token for the scope ("oauth2:" and the scopes), as the account's consent gave it. */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("No account is selected");
        }
        String token = AccountManager.get(context.getApplicationContext()).peekAuthToken(new Account(accountName, GOOGLE_ACCOUNT_TYPE), scope);
        if (token == null) {
            // The user has not consented to this scope: the real library asks through this intent's screen.
            throw new UserRecoverableAuthException("NeedPermission", null);
        }
        return token;
    }

    /** Forgets a token the server refused, so the next getToken asks again. */
    public static void clearToken(Context context, String token) {
        AccountManager.get(context.getApplicationContext()).invalidateAuthToken(GOOGLE_ACCOUNT_TYPE, token);
    }
}
