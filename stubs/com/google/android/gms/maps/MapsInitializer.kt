// Stand-in for Google Play services' com.google.android.gms.maps.MapsInitializer: the stand-in map needs no setting up.
package com.google.android.gms.maps

import android.content.Context

object MapsInitializer {
    /**
     * The library's initialize returns a status code; this one returns nothing.
     */
    @JvmStatic
    fun initialize(context: Context) {}
}
