/*
 * Context helpers for shared preferences, toasts, colours, the download manager and a foreground
 * check. prefs opens the same private preferences file on every access, so all callers share its
 * values.
 */
package com.obnefen.conference3.util.ext

import android.app.ActivityManager
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.obnefen.conference3.services.android.DLManager

val Context.downloadManager: DownloadManager? get() = DLManager.from(this)

val Context.prefs: SharedPreferences
    get() = this.getSharedPreferences("GOTOPreferences", Context.MODE_PRIVATE)

fun Context.toast(message: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return toast(getString(message), duration)
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Built on the application context and shown at once; the Toast is returned so a caller can
    // cancel it.
    return Toast.makeText(applicationContext, message, duration).apply {
        show()
    }
}

fun Context.color(colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * True while a running process of this package is in the foreground.
 */
fun Context.isAppOnForeground(): Boolean {
    val procs = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
    // Only a process whose name equals the package name counts, so processes with a suffixed name
    // are ignored.
    return procs.any { it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
}
