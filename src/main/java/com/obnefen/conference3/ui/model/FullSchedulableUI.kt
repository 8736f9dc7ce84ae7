/*
 * Wraps a FullSchedulable with its favourite flag and click callbacks so a layout can bind to it.
 * The speaker rows and the checkbox listener are each built once, on first access, from the
 * callbacks passed in. getLocationTimeAndRoomLabel joins the first time slot and the room into one
 * line.
 */
package com.obnefen.conference3.ui.model

import android.view.View
import android.widget.CompoundButton
import com.obnefen.conference3.model.FullSchedulable
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.util.Util

class FullSchedulableUI(
    val schedulable: FullSchedulable,
    val isFavourite: Boolean,
    val onSpeakerClick: (View, SimpleSpeaker) -> Unit,
    val onFavouriteClick: (Boolean) -> Unit,
) {
    /**
     * Each speaker gets its own SimpleSpeakerUI, all sharing the same onSpeakerClick.
     */
    val speakersUI: List<SimpleSpeakerUI> by lazy {
        schedulable.speakers.map {
            SimpleSpeakerUI(it, onSpeakerClick)
        }
    }

    /**
     * Passes on only the new checked state; the button itself is dropped.
     */
    val onCheckedListener by lazy {
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onFavouriteClick(isChecked)
        }
    }

    fun getLocationTimeAndRoomLabel(): String {
        val dayDateFormat = Util.dateFormatter("EEE, d MMM")
        val timeDateFormat = Util.dateFormatter("HH:mm")
        // Only the first time slot counts; no slots, or a slot lacking start or end, gives an
        // empty time part, otherwise e.g. "Mon, 3 Jun at 09:00 – 10:30".
        val timePart = schedulable.timeSlots.firstOrNull()?.let { sessionTime ->
            val startTime = sessionTime.startTime
            val endTime = sessionTime.endTime
            if (startTime != null && endTime != null) {
                "${dayDateFormat.format(startTime)} at ${timeDateFormat.format(startTime)} – ${
                    timeDateFormat.format(endTime)
                }"
            } else {
                null
            }
        } ?: ""

        // A missing room gives an empty room part.
        val roomPart = schedulable.room?.name ?: ""
        // The " · " separator is added only between a time part and a room part, so neither alone
        // has a dangling dot. With neither, the label is "".
        return timePart + (if (timePart.isNotEmpty() && roomPart.isNotEmpty()) " · " else "") + roomPart
    }
}
