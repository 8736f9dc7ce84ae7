package com.obnefen.conference3.util.ext

import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity

/**
 * Converts with system display metrics and truncates, so 3.dp() at density 2.625 gives 7.
 */
fun Int.dp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Int.px(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Integer division drops the remainder, so 5.half() is 2.
 */
fun Int.half(): Int = this / 2

/**
 * Kilo bytes.
 */
fun Int.KB(): Long {
    return toLong() * 1024
}

/**
 * Mega bytes.
 */
fun Int.MB(): Long {
    // Widening to Long first avoids Int overflow, so 4096.MB() is 4294967296.
    return toLong() * 1024 * 1024
}

/**
 * Check if an integer is equal to a Permission Granted value.
 */
fun Int.isPermissionGranted(): Boolean =
    this == PackageManager.PERMISSION_GRANTED

/**
 * Check if an integer is equal to an OK value.
 */
fun Int.isResultOK(): Boolean =
    this == AppCompatActivity.RESULT_OK

/**
 * Check if an integer is equal to a CANCEL value.
 */
fun Int.isResultCancel(): Boolean =
    this == AppCompatActivity.RESULT_CANCELED
