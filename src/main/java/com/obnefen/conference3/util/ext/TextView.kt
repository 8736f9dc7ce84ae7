package com.obnefen.conference3.util.ext

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Set text on TextView as HTML text.
 */
var TextView.textHtml: String
    get() = text.toString()
    set(value) { text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT) }
