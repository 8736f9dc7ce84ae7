/*
 * Both touch entry points call the ViewPager behaviour. If that throws IllegalArgumentException,
 * the event is reported as not handled; any other exception still propagates.
 */
package com.obnefen.conference3.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that survives the touch events a zoomable page (the floor plan) can leave it with:
 * a multi-touch gesture that ends inside the page makes ViewPager throw "pointerIndex out of range",
 * which is dropped here instead of crashing the app.
 */
class SecureViewPager @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null
) : ViewPager(ctx, attrs) {

    /**
     * Returning false means the event is not intercepted and goes on to the page.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
