// Stand-in for play-services-auth's GoogleSignIn: the real sign-in runs in Google Play services'
// account screen, which does not exist where this app is built and run. The sign-in intent is
// answered by the host instead (the start harness here), which hands back the account in the
// result intent's "googleSignInAccount" extra, or a failure Status in "googleSignInStatus", the
// extras the real sign-in screen uses. GoogleSignInOptions and GoogleSignInAccount are the real
// classes from play-services-base. Only the members the app calls are here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The account handed back, or a failed task with the Status handed back (an internal error
     * when there is no result intent, or it holds neither extra).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra("googleSignInAccount");
        if (account != null) {
            return Tasks.forResult(account);
        }
        Status status = data == null ? null : data.getParcelableExtra("googleSignInStatus");
        return Tasks.forException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
    }
}
