// Stand-in for Play Core's listener of update downloads (see appupdate/AppUpdateManager.java for
// why Play Core is replaced).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
