/*
 * Offers three fixed haptic patterns: a 5 ms tick, a default 500 ms touch and a 1000 ms bother.
 * Each one cancels any running vibration before it starts.
 */
package com.obnefen.conference3.services.android

import android.content.Context
import android.os.Build
import android.os.VibrationEffect

@Suppress("DEPRECATION")
object Vibrator {

    /**
     * The device's default strength.
     */
    private const val VIBRATION_DEFAULT = VibrationEffect.DEFAULT_AMPLITUDE
    /**
     * Amplitude given to createOneShot, which takes values from 1 to 255.
     */
    private const val VIBRATION_TICK = 128

    private fun getVibrator(vibratorContext: Context): android.os.Vibrator {
        return vibratorContext.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
    }

    private fun vibrate(ctx: Context, millis: Long = 500, amp: Int = VIBRATION_DEFAULT) {
        val vibrator = getVibrator(ctx)
        vibrator.cancel()

        // Below Android O only the duration is passed, so the amplitude has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, amp))
        } else {
            vibrator.vibrate(millis)
        }
    }

    fun tick(ctx: Context) = vibrate(ctx, millis = 5, amp = VIBRATION_TICK)

    fun touch(ctx: Context) = vibrate(ctx)

    fun bother(ctx: Context) = vibrate(ctx, millis = 1000)
}
