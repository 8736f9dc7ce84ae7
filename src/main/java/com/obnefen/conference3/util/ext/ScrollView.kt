package com.obnefen.conference3.util.ext

import android.widget.ScrollView

/**
 * Scroll to top of ScrollView.
 */
fun ScrollView.scrollToTop() = smoothScrollTo(0, 0)
