package com.dratatra.ydzy.tools

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import com.dratatra.ydzy.base.YiBaseApplication

import java.io.IOException
import java.util.Locale

/**
 * 定位: the device's location from LocationManager, named through Geocoder. Callers ask for the
 * location permission first.
 */
class LocationUtils private constructor() {

    /**
     * A fix as names: adminArea, locality (adminArea when it has none) and subLocality.
     */
    class Place(val province: String?, val city: String, val district: String?)

    fun interface OnLocationListener {
        fun onLocation(place: Place)
    }

    private val manager: LocationManager
        get() = YiBaseApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var updates: LocationListener? = null

    /**
     * Answers once: with the last known location of an enabled provider, or else with the next
     * update of one, until stopLocalService.
     */
    @SuppressLint("MissingPermission")
    fun startLocalService(callback: OnLocationListener) {
        stopLocalService()
        val providers = manager.getProviders(true)
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            deliver(last, callback)
            return
        }
        val provider = providers.firstOrNull() ?: return
        val listener = LocationListener {
            stopLocalService()
            deliver(it, callback)
        }
        updates = listener
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
    }

    fun stopLocalService() {
        updates?.let { manager.removeUpdates(it) }
        updates = null
    }

    private fun deliver(location: Location, callback: OnLocationListener) {
        val address = try {
            Geocoder(YiBaseApplication.instance, Locale.CHINA)
                .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } ?: return
        val city = address.locality ?: address.adminArea ?: return
        callback.onLocation(Place(address.adminArea, city, address.subLocality))
    }

    companion object {
        private val instance: LocationUtils by lazy { LocationUtils() }

        @JvmStatic
        fun core(): LocationUtils = instance
    }
}
