// Stand-in for play-services-auth's GoogleSignInClient (see GoogleSignIn.java for why).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The request to sign in, addressed to this app's package with the real sign-in action; it
     * carries the requested options (email, ID token, scopes) in the "googleSignInOptions" extra.
     */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("googleSignInOptions", options);
    }
}
