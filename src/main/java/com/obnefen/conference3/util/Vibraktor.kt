/*
 * A shared vibration helper. A single instance, created on first request, wraps the system
 * Vibrator. Vibrate uses the one-shot effect API on Android O and later and the duration-only call
 * on older versions.
 */
package com.obnefen.conference3.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

@Suppress("DEPRECATION")
class Vibraktor private constructor(ctx: Context) {
    private val _vibrator: Vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun vibrate(millis: Long = defaultDuration) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            _vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            _vibrator.vibrate(millis)
        }
    }

    companion object {
        private var _instance: Vibraktor? = null
        /**
         * Used when vibrate is called without an argument, giving half a second.
         */
        private const val defaultDuration: Long = 500

        /**
         * The synchronized block checks _instance again so that concurrent first calls create one
         * instance. The context from the first call is the one kept, and later ctx arguments are
         * ignored.
         */
        fun Instance(ctx: Context): Vibraktor {
            return _instance ?: synchronized(this) {
                _instance ?: Vibraktor(ctx)
                    .also {
                        _instance = it
                    }
            }
        }
    }
}
