// Stand-in for Google Play services' com.google.android.gms.maps.UiSettings: the map's control settings, kept for reading.
package com.google.android.gms.maps

class UiSettings {
    var isTiltGesturesEnabled = true
    var isCompassEnabled = true
    var isMapToolbarEnabled = true
    var isMyLocationButtonEnabled = true
}
