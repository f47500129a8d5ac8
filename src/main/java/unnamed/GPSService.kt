package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import java.util.Locale

/**
 * The device's position from its LocationManager, for screens that need the member's city. Call
 * getLocation first; the other getters read the fix it found. The caller must hold the location
 * permission.
 */
class GPSService(private val context: Context) : LocationListener {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var location: Location? = null

    /**
     * The freshest last known fix of the GPS and network providers that are on, or null when
     * neither has one. A single update is also asked of each, so that a later call sees a newer
     * fix; it stops listening once one arrives.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(): Location? {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this)
                val last = locationManager.getLastKnownLocation(provider)
                if (last != null && (location == null || last.time > location!!.time)) {
                    location = last
                }
            }
        }
        return location
    }

    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0

    /**
     * The first address line the Geocoder gives for the fix, or "" when there is none.
     */
    fun getLocationAddress(): String {
        val fix = location ?: return ""
        val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(fix.latitude, fix.longitude, 1)
        if (addresses.isNullOrEmpty()) {
            return ""
        }
        return addresses[0].getAddressLine(0) ?: ""
    }

    override fun onLocationChanged(location: Location) {
        this.location = location
        locationManager.removeUpdates(this)
    }

    companion object {
        private const val MIN_TIME = 1000L * 60
        private const val MIN_DISTANCE = 10f
    }
}
