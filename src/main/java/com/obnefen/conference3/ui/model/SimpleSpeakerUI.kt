/*
 * Binds one speaker to the compact speaker row layout; clicks reach the constructor's handler with
 * both the view and the speaker.
 */
package com.obnefen.conference3.ui.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.databinding.SpeakerSimpleItemBinding
import com.obnefen.conference3.model.SimpleSpeaker

class SimpleSpeakerUI(
    val model: SimpleSpeaker,
    onSpeakerClick: (View, SimpleSpeaker) -> Unit
) : UINanoBindable<SimpleSpeaker, SpeakerSimpleItemBinding>(onSpeakerClick) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        SpeakerSimpleItemBinding.inflate(inflater, container, false)

    /**
     * Exposes this object to the layout so its expressions can read model and call onClick.
     */
    override fun onBinding(binding: SpeakerSimpleItemBinding) {
        binding.uiModel = this
    }
}
