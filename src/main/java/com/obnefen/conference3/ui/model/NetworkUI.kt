/*
 * Binds one Network entry into a speaker-details networking row. onCreateView inflates the item
 * layout, and onBinding gives this object to the binding's network variable so the layout reads
 * model through it.
 */
package com.obnefen.conference3.ui.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.databinding.SpeakerDetailsNetworkingItemBinding
import com.obnefen.conference3.model.Network

class NetworkUI(
    val model: Network,
    onClick: (View, Network) -> Unit
) : UINanoBindable<Network, SpeakerDetailsNetworkingItemBinding>(onClick) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        // Passing false leaves attaching the view to whoever owns the container.
        return SpeakerDetailsNetworkingItemBinding.inflate(inflater, container, false)
    }

    override fun onBinding(binding: SpeakerDetailsNetworkingItemBinding) {
        binding.network = this
    }
}
