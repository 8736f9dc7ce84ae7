// Stand-in for Google Play services' com.google.android.gms.maps.model.LatLng: a point in degrees.
package com.google.android.gms.maps.model

/**
 * Kept as given, while the library clamps latitude to ±90 and wraps longitude into [-180, 180).
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
