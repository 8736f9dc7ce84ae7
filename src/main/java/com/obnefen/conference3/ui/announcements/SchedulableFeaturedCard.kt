/*
 * Binds a featured card for one schedulable item: the layout is inflated first, and then on each
 * bind it is filled from the model. The favourite star and its click are handed to the model. The
 * first time slot supplies a date, an hour range and an optional room line. The slot's start and
 * end also choose the status text: "ongoing" in upper case while now is between them, or the time
 * left before the start. After the end the status text is not set.
 */
package com.obnefen.conference3.ui.announcements

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.FeaturedCardItemSuggestedBinding
import com.obnefen.conference3.ui.binding_adapters.sourceCompat
import com.obnefen.conference3.ui.model.SchedulableUI
import com.obnefen.conference3.util.NanoBindable
import com.obnefen.conference3.util.Util
import com.obnefen.conference3.util.ext.isBetween
import java.util.Locale

class SchedulableFeaturedCard(val model: SchedulableUI) :
    NanoBindable<FeaturedCardItemSuggestedBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so the caller attaches the inflated view to the container.
        return FeaturedCardItemSuggestedBinding.inflate(inflater, container, false)
    }

    override fun onBinding(binding: FeaturedCardItemSuggestedBinding) {
        binding.useBinding()
    }

    private fun FeaturedCardItemSuggestedBinding.useBinding() {
        this.sched = model
        // The star shows and toggles the favourite as the schedule rows do.
        ivFavourite.sourceCompat(model.isFavourite)
        ivFavourite.setOnClickListener { model.onFavouriteClick(it) }

        val formatHours = Util.dateFormatter("HH:mm")
        val formatDate = Util.dateFormatter("dd MMM")
        // Read once, so the branch choice and the gap below use the same instant.
        val now = Util.timeZoneAwareNow().time

        val resources = this.root.resources

        // Display time and location (room).
        model.model.timeSlots.firstOrNull()?.let { timeSlot ->
            
            (timeSlot.startTime to timeSlot.endTime).let { (start, end) ->
                    
                if(start == null || end == null) return

                // For example, a slot on 12 Mar from 09:00 to 10:00 in room A gives "12 Mar ·
                // 09:00 – 10:00 · A", with the month name in the default locale. If there is no
                // slot, or the return above fires, tvInfo and tvTimeLeft keep whatever text they
                // had before.
                val startDateStr = formatDate.format(start)

                this.tvInfo.text = buildString {
                    append("$startDateStr")
                    append(" · ")
                    append(formatHours.format(start))
                    append(" – ")
                    append(formatHours.format(end))
                    model.model.room?.let {
                        append(" · ")
                        append(it.name)
                    }
                }

                // Display ongoing/expected relative time.
                when {
                    // No branch covers a time after the end, so tvTimeLeft is left as it was.
                    now.isBetween(start, end) -> {
                        tvTimeLeft.text =
                            resources.getString(R.string.ongoing).uppercase(Locale.getDefault())
                    }

                    now.before(start) -> {
                        // The gap is measured from now, the clock of the check above.
                        val gapInMillis = start.time - now.time
                        // Integer division truncates the gap, so 45 min 30 s gives 45 minutes. A
                        // gap of exactly one hour or more shows the start date and time instead.
                        val text = if (gapInMillis < DateUtils.HOUR_IN_MILLIS) {
                            val minutes = (gapInMillis / DateUtils.MINUTE_IN_MILLIS).toInt()
                            resources
                                .getString(
                                    R.string.featured_suggested_card_timeleft_minutes,
                                    minutes.coerceAtLeast(0)
                                )
                        } else {
                            resources.getString(
                                R.string.featured_suggested_card_timeleft_more_than_one_hour_away,
                                formatDate.format(start),
                                formatHours.format(start)
                            )
                        }
                        tvTimeLeft.text = text
                    }

                }
            }
        }
    }
}
