/*
 * Data binding adapters that set a TextView's text from HTML, a format string, rating progress,
 * poll answered state and a timeslot range. The rating adapter leaves the text untouched when its
 * input is null.
 */
package com.obnefen.conference3.ui.binding_adapters

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.obnefen.conference3.R
import com.obnefen.conference3.model.SimpleTimeslot
import com.obnefen.conference3.ui.model.RatingInputUI
import com.obnefen.conference3.util.Util

/**
 * Enables the use of HTML tags when using
 * other adapters.
 */
@BindingAdapter("android:text_html")
fun TextView.putHtml(html: String?) {
  // A null value renders as empty text.
  this.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Both attributes are required, so this adapter runs only when both are set.
 */
@BindingAdapter("android:fmt_text_id", "android:fmt_int")
fun TextView.formatTextWithInt(str: String, number: Int) {
  // For example, "%d left" with 3 gives "3 left".
  this.text = String.format(str, number)
}

@BindingAdapter("android:fmt_rating_ui")
fun TextView.formatRatingUI(ratingInputUI: RatingInputUI?) {
  ratingInputUI?.let {
    // For example, 5 required ratings with 2 given shows 3 remaining.
    val remainingRatings = ratingInputUI.requiredRatings - ratingInputUI.ratingCount
    this.text = this.resources.getString(R.string.ratesession_rating_rewardInfo, remainingRatings)
  }
}

@BindingAdapter("android:textForHasBeenAnswered")
fun TextView.textForAnsweredPollCTA(hasBeenAnswered: Boolean?) {
  // Null counts as not answered, so the open-poll message shows.
  val isAnswered = hasBeenAnswered ?: false
  this.text = resources.getText(
    if (isAnswered)
      R.string.polling_msg_alreadyvoted
    else
      R.string.polling_msg_open
  )
}

@BindingAdapter("android:format_timeslot")
fun TextView.formatTimeslot(timeSlot: SimpleTimeslot) {
  val formatter = Util.dateFormatter("HH:mm")

  val sb = StringBuilder()
  // Only the endpoints that are present appear: both give "09:00 – 10:30", only a start gives
  // "09:00 – ", and neither gives empty text.
  timeSlot.startTime?.let { startTime ->
    sb.append(formatter.format(startTime))
    sb.append(" \u2013 ")
  }
  timeSlot.endTime?.let { endTime ->
    sb.append(formatter.format(endTime))
  }

  text = sb.toString()
}
