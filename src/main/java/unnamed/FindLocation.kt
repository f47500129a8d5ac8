package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * The current position through Google Play services' fused location provider. The caller sets
 * mFusedLocationClient, then checks the permission and Play services, then calls enableGPS. The
 * position arrives later: until then the two strings stay "".
 */
object FindLocation {

    lateinit var mFusedLocationClient: FusedLocationProviderClient

    var isPermissionGranted = false

    var lattitudeCurrentString = ""
    var longtitudeCurrentString = ""

    private const val REQUEST_LOCATION_PERMISSION = 1002
    private const val REQUEST_GOOGLE_SERVICES = 1003
    private const val REQUEST_CHECK_SETTINGS = 1004

    /**
     * Records whether fine location is granted, and asks for it when it is not.
     */
    fun checkPermissions(activity: Activity) {
        isPermissionGranted = ContextCompat.checkSelfPermission(activity,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!isPermissionGranted) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION_PERMISSION)
        }
    }

    /**
     * False when Play services are missing or out of date; the user is shown Play's own dialog
     * when that can be fixed.
     */
    fun checkGoogleServices(activity: Activity, context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context)
        if (result == ConnectionResult.SUCCESS) {
            return true
        }
        if (googleApiAvailability.isUserResolvableError(result)) {
            googleApiAvailability.getErrorDialog(activity, result, REQUEST_GOOGLE_SERVICES)?.show()
        }
        return false
    }

    /**
     * Asks for location to be switched on when it is off (Play's dialog), and once it is on reads
     * the last position into the two strings.
     */
    fun enableGPS(activity: Activity, context: Context) {
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build()
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
            .addOnSuccessListener(activity) { readLastLocation() }
            .addOnFailureListener(activity) { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                    } catch (sendException: IntentSender.SendIntentException) {
                        sendException.printStackTrace()
                    }
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun readLastLocation() {
        mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                lattitudeCurrentString = location.latitude.toString()
                longtitudeCurrentString = location.longitude.toString()
            }
        }
    }
}
