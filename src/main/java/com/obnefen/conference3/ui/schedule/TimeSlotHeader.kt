/*
 * Wraps one SimpleTimeslot as a list item. Because it implements StickyHeader, the sticky-headers
 * library treats it as a header. onCreateView inflates the layout binding, and onBinding puts the
 * timeslot into it.
 */
package com.obnefen.conference3.ui.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.obnefen.conference3.databinding.ScheduleTimeslotHeaderBinding
import com.obnefen.conference3.model.SimpleTimeslot
import com.obnefen.conference3.util.NanoBindable

/**
 * A [NanoBindable] representation of a timeslot in the [ScheduleFragment].
 */
class TimeSlotHeader(val model: SimpleTimeslot) :
  NanoBindable<ScheduleTimeslotHeaderBinding>(), StickyHeader {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
    // Passing false leaves the view unattached here, so the container can add it itself.
    return ScheduleTimeslotHeaderBinding.inflate(inflater, container, false)
  }

  override fun onBinding(binding: ScheduleTimeslotHeaderBinding) {
    binding.timeSlot = model
  }
}
