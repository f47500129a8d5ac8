// Stand-in for Play Core's constants, same values (see appupdate/AppUpdateManager.java for why
// Play Core is replaced).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
