/*
 * Binds one conference to a list card. Clicking the card opens that conference in MainActivity and
 * then runs the activityFinish callback. The conference theme picks a background drawable, which
 * Glide loads onto the card container. The dates decide the caption: an ongoing conference shows
 * the ongoing text, an upcoming one counts up to the next whole month, week or day, and a past one
 * shows the years, months, weeks or days since it ended. Apart from the view references found once
 * in the constructor, the holder keeps no state between binds.
 */
package com.obnefen.conference3.activities

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.conference3.AvailableConferencesQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ext.isBetween
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt

class ConferenceViewHolder(view: View, val activityFinish: () -> Unit): RecyclerView.ViewHolder(view) {
    /**
     * A getter, so the resources are read from the current itemView on every access rather than
     * cached.
     */
    private val res: Resources get() = itemView.resources

    val background: ImageView = view.findViewById(R.id.bg_image)
    private val card_container: ConstraintLayout = view.findViewById(R.id.card_container)
    private val conferenceTitle: TextView = view.findViewById(R.id.tv_conferencename)
    private val placeholder: TextView = view.findViewById(R.id.tv_pollactive_placeholder)
    private val timeLeft: TextView = view.findViewById(R.id.tv_confTimeLeft)
    private val ivGotoBadge: ImageView = view.findViewById(R.id.iv_goto_badge)

    fun bind(conference: AvailableConferencesQuery.AllConference) {

        // The listener is set again on each bind, so a recycled card opens the conference it now
        // shows; the activity is launched before activityFinish runs.
        itemView.setOnClickListener {
            val context = itemView.context
            MainActivity.launch(context, conference)
            activityFinish()
        }

        // A theme matching none of the listed names falls back to the generic gradient.
        val background = when (conference.theme()) {
            "aarhus" -> R.drawable.bg_aarhus
            "berlin" -> R.drawable.bg_berlin
            "london" -> R.drawable.bg_london
            "copenhagen" -> R.drawable.bg_copenhagen
            "amsterdam" -> R.drawable.bg_amsterdam
            "stockholm" -> R.drawable.bg_stockholm
            "chicago" -> R.drawable.bg_chicago
            "democracy-summit" -> R.drawable.alliance_of_democracies
            else -> R.drawable.bg_gradient_goto
        }

        Glide
            .with(itemView)
            .load(R.drawable.ic_goto_splash_logo)
            .into(ivGotoBadge)

        // A custom target sets the loaded drawable as the container's background instead of
        // filling an ImageView; the empty failure and clear callbacks leave the background as it
        // was.
        Glide
            .with(itemView)
            .load(background)
            .into(
                object : CustomViewTarget<ConstraintLayout, Drawable>(card_container) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        card_container.background = resource
                    }
                })

        // The local background above shadows this field, so this. is needed to reach the
        // ImageView.
        this.background.visibility = View.GONE
        conferenceTitle.visibility = View.VISIBLE
        placeholder.visibility = View.VISIBLE
        timeLeft.visibility = View.VISIBLE

        conferenceTitle.text = conference.name()

        val currentDate = Date()
        val startDate = conference.startDate()
        val endDate = conference.endDate()

        if (currentDate.isBetween(startDate, endDate)) {
            placeholder.text = ""
            timeLeft.text = res.getString(R.string.ongoing)
        } else if (currentDate.before(startDate)) {
            // start of conference has not been reached yet
            val diff = (startDate.time - currentDate.time).toDouble() / DateUtils.DAY_IN_MILLIS
            // Upcoming counts round up: 10 days gives months 0.33 and weeks 1.43, so the card
            // shows 2 weeks; less than one day left gives the tomorrow text.
            val weeks = diff / 7
            val months = diff / 30
            placeholder.text = res.getString(R.string.conferenceselector_nextconf)
            timeLeft.text = when {
                months >= 1 -> res.getString(R.string.confselec_months, ceil(months).toInt())
                weeks >= 1  -> res.getString(R.string.confselec_weeks, ceil(weeks).toInt())
                diff >= 1   -> res.getString(R.string.confselec_days, ceil(diff).toInt())
                else        -> res.getString(R.string.tomorrow)
            }
        } else if (currentDate.after(endDate)){
            // end of conference has already been reached
            val diff = (currentDate.time - endDate.time).toDouble() / DateUtils.DAY_IN_MILLIS
            // Past counts round to the nearest whole unit, except days, which round up: 45 days
            // gives months 1.5, shown as 2 months; 400 days gives years 1.1, shown as 1 year.
            val years = diff / 365
            val months = diff / 30
            val weeks = diff / 7
            placeholder.text = res.getString(R.string.conferenceselector_previousconf)
            val timeAgo = when {
                years >= 1  -> res.getString(R.string.confselec_years, years.roundToInt())
                months >= 1 -> res.getString(R.string.confselec_months, months.roundToInt())
                weeks >= 1  -> res.getString(R.string.confselec_weeks, weeks.roundToInt())
                else        -> res.getString(R.string.confselec_days, ceil(diff).toInt())
            }
            // The chosen span is wrapped in the time-ago string.
            timeLeft.text = res.getString(R.string.time_ago, timeAgo)
        }
    }

}
