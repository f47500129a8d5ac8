// Stand-in for Play Core's constants, same values (see appupdate/AppUpdateManager.java for why
// Play Core is replaced).
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
