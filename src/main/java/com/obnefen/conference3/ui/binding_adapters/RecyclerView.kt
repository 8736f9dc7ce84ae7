package com.obnefen.conference3.ui.binding_adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.conference3.ui.model.SchedulableUI
import com.obnefen.conference3.ui.model.SimpleSpeakerUI
import com.obnefen.conference3.util.MutableNanoAdapter
import com.obnefen.conference3.util.NanoAdapter

/**
 * Uses a LinearLayoutManager with scrolling disabled
 * and a NanoAdapter to display a vertical list of speakers.
 */
@BindingAdapter("speakers")
fun RecyclerView.putSpeakers(input: List<SimpleSpeakerUI>?) {
  val speakers = input ?: listOf()
  val ctx = context

  // A new adapter and layout manager replace the old ones on every bind.
  this.adapter = NanoAdapter(speakers)
  // With vertical scrolling disabled, the list does not consume vertical scroll gestures.
  this.layoutManager = object : LinearLayoutManager(ctx) {
    override fun canScrollVertically(): Boolean {
      return false
    }
  }
}

/**
 * Setup happens only when both adapter and layout manager are missing. Later binds only update the
 * dataset, and a different adapter type is left untouched.
 */
@BindingAdapter("android:put_sessions")
fun RecyclerView.putSessions(schedulables: List<SchedulableUI>?) {
  // Check if the RecyclerView has been initialised
  if (adapter == null && layoutManager == null) {
    // Initialise the RecyclerView
    adapter = MutableNanoAdapter()
    layoutManager = LinearLayoutManager(context)
  }

  // Update the adapter's dataset
  (adapter as? MutableNanoAdapter)?.updateDataset(schedulables ?: emptyList())
}
