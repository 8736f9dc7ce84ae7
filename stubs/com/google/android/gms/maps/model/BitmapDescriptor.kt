// Stand-in for Google Play services' com.google.android.gms.maps.model.BitmapDescriptor: a marker's icon.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/**
 * Opaque in the library; here the bitmap is readable.
 */
class BitmapDescriptor(val bitmap: Bitmap)
