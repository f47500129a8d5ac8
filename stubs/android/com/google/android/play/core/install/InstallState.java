// Stand-in for Play Core's InstallState (see appupdate/AppUpdateManager.java for why Play Core is
// replaced).
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
