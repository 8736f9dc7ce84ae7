/*
 * Holds fixed values for a featured card: a title, an HTML subtitle, and an optional image and
 * click action.
 */
package com.obnefen.conference3.ui.announcements

import android.content.Context
import com.obnefen.conference3.ui.model.RegularFeaturedCardUI

class HardcodedFeaturedCard(
    override val title: String,
    override val subtitleHtml: String,
    override val imageLoadable: Any? = null,
    override val onClick: (Context.() -> Unit)? = null,
) : RegularFeaturedCardUI
