/*
 * Offers to update the app when a remotely published version number exceeds the installed one.
 * checkForUpdate fetches that number on the IO dispatcher and compares it with the package's
 * version code. If the remote number is higher, it shows a dialog whose Update button opens the
 * store app or, failing that, the store web page.
 */
package com.lanlano.ian.Utils.AppUpdate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdater(private val context: Context) {

    /**
     * The dialog is shown in the caller's coroutine context, since withContext switches back
     * before returning.
     */
    suspend fun checkForUpdate() {
        val latestVersionCode = getLatestVersionCode()

        // Only a strictly greater remote number triggers the dialog; equal values, including the
        // fallback after a failed read, show nothing.
        if (latestVersionCode > getCurrentVersionCode()) {
            showUpdateDialog()
        }
    }

    private fun getCurrentVersionCode(): Int {
        val packageInfo: PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionCode
    }

    private suspend fun getLatestVersionCode(): Int {
        try {
            return withContext(Dispatchers.IO) {
                val url = URL("https://play.google.com/store/apps/details?id=com.lanlano.ian")
                val connection = url.openConnection() as HttpURLConnection
                val stringBuilder = StringBuilder()
                // The reader is closed and the connection released even when a read fails.
                try {
                    BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            stringBuilder.append(line)
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                val responseString = stringBuilder.toString()
                // The whole response body, with its line breaks dropped, must parse as a single
                // integer to serve as the remote version.
                responseString.toInt()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after an IOException was caught, so a failed download reports the installed
        // version and no update is offered.
        return getCurrentVersionCode()
    }

    private fun showUpdateDialog() {
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setTitle("Update Available")
            .setMessage("A new version of the app is available. Please update to the latest version.")
            .setPositiveButton("Update") { _, _ ->
                navigateToPlayStore()
            }
            .setNegativeButton("Cancel", null)
        alertDialogBuilder.show()
    }

    private fun navigateToPlayStore() {
        val packageName: String = context.packageName
        // The market: scheme opens the store app; if no app handles it, ActivityNotFoundException
        // sends control to the web listing below.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
