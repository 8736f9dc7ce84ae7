/*
 * Gives implementers debug, error and warning logging with an optional throwable, tagged with
 * their class's simple name unless TAG is overridden.
 */
package com.obnefen.conference3.util

import android.util.Log

interface Logging {
    val TAG: String
        get() = this::class.java.simpleName

    fun logD(msg: String, throwable: Throwable? = null) = Log.d(TAG, msg, throwable)
    fun logE(msg: String, throwable: Throwable? = null) = Log.e(TAG, msg, throwable)
    fun logW(msg: String, throwable: Throwable? = null) = Log.w(TAG, msg, throwable)
}
