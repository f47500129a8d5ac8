/*
 * Runs Play's flexible in-app update for one activity. checkForAppUpdate asks Play for update info
 * and, when a flexible update is available, registers the install-state listener before it starts
 * the flow. The listener reacts to a finished download and unregisters itself after installation.
 * onActivityResult also unregisters it when the user cancels or the flow fails.
 */
package com.lanlano.ian.Utils.AppUpdate

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Flexible in-app update through Play: the update downloads in the background and, once
 * downloaded, a snackbar on the activity offers to install it. The activity forwards its
 * onActivityResult here.
 */
class InAppUpdate(private val activity: Activity) {

    /**
     * Created once per instance; the listener, the flow and the snackbar action all go through
     * this same manager.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    /**
     * Compared in onActivityResult to pick out this flow's result among the activity's other
     * results.
     */
    private val REQUEST_CODE_UPDATE = 500

    private val installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompletedUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                // The listener removes itself once the update is installed, which ends any further
                // callbacks to this object.
                appUpdateManager.unregisterListener(this)
            }
        }
    }

    fun checkForAppUpdate() {
        // The info arrives asynchronously; only success is handled, so a failed query attaches no
        // listener and starts no flow.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Registered before the flow starts, so the DOWNLOADED state is not missed.
                appUpdateManager.registerListener(installStateUpdatedListener)
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    REQUEST_CODE_UPDATE
                )
            } else {
                Log.d("mytag", "No update available")
            }
        }
    }

    /**
     * Results of other request codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_UPDATE) {
            when (resultCode) {
                // RESULT_OK has no branch: the download goes on and the listener stays registered
                // until installation.
                Activity.RESULT_CANCELED -> {
                    appUpdateManager.unregisterListener(installStateUpdatedListener)
                    Toast.makeText(activity, "User canceled the update", Toast.LENGTH_SHORT).show()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    appUpdateManager.unregisterListener(installStateUpdatedListener)
                    Toast.makeText(activity, "Update failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showCompletedUpdate() {
        // LENGTH_INDEFINITE keeps the prompt up until the user acts or dismisses it;
        // completeUpdate installs the download and restarts the app.
        val snackbar = Snackbar.make(
            activity.findViewById<View>(android.R.id.content)!!,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") {
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }
}
