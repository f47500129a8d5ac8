// Stand-in for play-services-auth-base's UserRecoverableAuthException (see GoogleAuthUtil.java for
// why): the failure the user can resolve on the screen its intent opens, such as a consent.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
