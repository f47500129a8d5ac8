// Stand-in for Play Core's in-app update entry point: the real library asks the Play Store app,
// which is not present where this app is built and run.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
