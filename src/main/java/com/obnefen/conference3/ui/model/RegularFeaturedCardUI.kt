/*
 * Describes a featured card's text, image source and optional Context-receiving click action.
 */
package com.obnefen.conference3.ui.model

import android.content.Context

interface RegularFeaturedCardUI {
    val title: String
    val subtitleHtml: String
    val imageLoadable: Any?
    val onClick: (Context.() -> Unit)?
}
