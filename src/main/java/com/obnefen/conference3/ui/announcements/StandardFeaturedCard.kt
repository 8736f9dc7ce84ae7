/*
 * Binds a general featured card from its model: title, HTML subtitle, an optional tap action and
 * an optional image. The touch hint is visible only when the model has a click action. The image
 * view is shown and loaded through Glide when there is a loadable, and hidden with gone otherwise.
 */
package com.obnefen.conference3.ui.announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.obnefen.conference3.databinding.FeaturedCardItemBinding
import com.obnefen.conference3.ui.model.RegularFeaturedCardUI
import com.obnefen.conference3.util.NanoBindable
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.invisible
import com.obnefen.conference3.util.ext.loadOrDefault
import com.obnefen.conference3.util.ext.textHtml
import com.obnefen.conference3.util.ext.visible

class StandardFeaturedCard(val model: RegularFeaturedCardUI) :
    NanoBindable<FeaturedCardItemBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewDataBinding {
        return FeaturedCardItemBinding.inflate(inflater, container, false)
    }

    override fun onBinding(binding: FeaturedCardItemBinding) {
        binding.useBinding()
    }

    private fun FeaturedCardItemBinding.useBinding() {

        // Optionally make tappable.
        this.clickHandler.setOnClickListener {
            // The listener is attached even without an action, and the ?. call turns taps into
            // nothing when onClick is null.
            model.onClick?.invoke(it.context)
        }
        if (model.onClick != null) {
            ivTouchme.visible()
        } else {
            ivTouchme.invisible()
        }

        this.tvTitle.text = model.title
        this.tvSubtitle.textHtml = model.subtitleHtml
        model.imageLoadable?.let { loadable ->
            this.ivCardImage.visible()
            Glide.with(this.root.context)
                .loadOrDefault(loadable)
                .into(this.ivCardImage)
        }
            ?: this.ivCardImage.gone()

    }
}
