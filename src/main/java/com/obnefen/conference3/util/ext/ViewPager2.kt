/*
 * Wraps a position lambda in a ViewPager2 page-change callback, registers it, and returns it so
 * the caller can later unregister it.
 */
package com.obnefen.conference3.util.ext

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.registerOnPageChangeCallback(onPageSelected: (position: Int) -> Unit): ViewPager2.OnPageChangeCallback =
    object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Runs after the base handler with the newly selected page's position.
            onPageSelected.invoke(position)
        }
    }.also { registerOnPageChangeCallback(it) }
