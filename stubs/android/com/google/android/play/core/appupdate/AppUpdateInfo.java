// Stand-in for Play Core's AppUpdateInfo (see AppUpdateManager.java for why Play Core is replaced).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final long availableVersionCode;

    AppUpdateInfo(int updateAvailability, long availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** No update type is allowed unless an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    public int availableVersionCode() {
        return (int) availableVersionCode;
    }
}
