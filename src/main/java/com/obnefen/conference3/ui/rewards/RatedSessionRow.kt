/*
 * Shows one rated session as a list row. The row inflates its item binding, then on bind fills in
 * the session title, the rating image and a nested speaker list, all taken from the
 * RatedSessionRowData it was built with.
 */
package com.obnefen.conference3.ui.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnefen.conference3.databinding.RewardsRatedsessionItemBinding
import com.obnefen.conference3.ui.model.SimpleSpeakerUI
import com.obnefen.conference3.util.NanoAdapter
import com.obnefen.conference3.util.NanoBindable

class RatedSessionRow(
    val data: RatedSessionRowData
) : NanoBindable<RewardsRatedsessionItemBinding>() {

    /**
     * Passing false keeps the inflated view unattached, so the container only supplies layout
     * params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding =
        RewardsRatedsessionItemBinding.inflate(inflater, container, false)

    override fun onBinding(binding: RewardsRatedsessionItemBinding) {
        binding.doBind()
    }

    /**
     * As an extension on the binding, the body reaches each view directly.
     */
    private fun RewardsRatedsessionItemBinding.doBind() {
        val schedulable = data.schedulable

        tvTalkTitle.text = schedulable.title
        ivSessionRating.setImageResource(data.ratingDrawable)

        rvSpeakearlistFromthistalk.apply {
            // A new adapter is built on every bind, and each speaker gets a click handler that
            // does nothing, so tapping a speaker has no effect here.
            adapter = NanoAdapter(schedulable.speakers.map {
                SimpleSpeakerUI(it) { _, _ -> }
            })
            // The list sits inside another list, so it must not scroll on its own
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }
}
