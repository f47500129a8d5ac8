// Stand-in for play-services-auth-base's GoogleAuthException (see GoogleAuthUtil.java for why).
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
