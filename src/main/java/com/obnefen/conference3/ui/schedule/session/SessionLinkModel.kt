/*
 * Describes one clickable session link, with an optional icon.
 */
package com.obnefen.conference3.ui.schedule.session

data class SessionLinkModel constructor(
    val linkTitle: String,
    val linkURL: String,
    val drawableRes: Int? = null,
    val onClick: (SessionLinkModel) -> Unit,
) {
    /**
     * Takes the text after the last '/'; for example, "x/y.pdf" gives "y.pdf", and a URL ending in
     * '/' gives an empty string.
     */
    val filename: String
        get() = linkURL.split('/').last()
}
