/*
 * Binds one speaker to the speaker-list row layout, with the same shape as the compact row but its
 * own binding class and click handler.
 */
package com.obnefen.conference3.ui.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.databinding.SpeakerListSpeakerItemBinding
import com.obnefen.conference3.model.SimpleSpeaker

class SpeakerlistSpeakerUI(
    val model: SimpleSpeaker,
    onSpeakerListSpeakerClick: (View, SimpleSpeaker) -> Unit
) : UINanoBindable<SimpleSpeaker, SpeakerListSpeakerItemBinding>(onSpeakerListSpeakerClick) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewDataBinding {
        // Passing false leaves attaching the view to the caller; container only supplies layout
        // parameters.
        return SpeakerListSpeakerItemBinding.inflate(inflater, container, false)
    }

    override fun onBinding(binding: SpeakerListSpeakerItemBinding) {
        binding.uiModel = this
    }
}
