/*
 * Smoothly scrolls the view back to its top-left origin (0, 0).
 */
package com.obnefen.conference3.util.ext

import androidx.core.widget.NestedScrollView

fun NestedScrollView.scrollToTop() {
    smoothScrollTo(0, 0)
}
