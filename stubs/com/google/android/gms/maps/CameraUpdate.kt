// Stand-in for Google Play services' com.google.android.gms.maps.CameraUpdate: where a camera move goes.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

/**
 * The library's CameraUpdate is opaque; this one exposes target and zoom.
 */
data class CameraUpdate(val target: LatLng, val zoom: Float)
