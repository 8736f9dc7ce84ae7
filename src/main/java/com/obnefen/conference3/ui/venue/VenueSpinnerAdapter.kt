/*
 * Adapts the venue list to a spinner. The closed spinner shows a header holding only the venue
 * name. Each dropdown row shows the name and the street address. Both views look up their venue by
 * position in venues.
 */
package com.obnefen.conference3.ui.venue

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.apollographql.apollo.conference3.ConferenceVenueQuery
import com.obnefen.conference3.R

class VenueSpinnerAdapter(
    context: Context,
    childResId: Int = R.layout.spinner_venue_item,
    val venues: List<ConferenceVenueQuery.Venue>
) : ArrayAdapter<ConferenceVenueQuery.Venue>(context, childResId, venues) {
    /**
     * Builds an inflater from the adapter's context each time it is read.
     */
    private val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(super.getContext())

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new header is inflated on every call and convertView is ignored.
        val spinnerHeaderView = layoutInflater.inflate(R.layout.spinner_venue_header, parent, false)
        val venueNameHeaderText = spinnerHeaderView.findViewById<TextView>(R.id.tv_venueNameHeader)
        venueNameHeaderText.text = venues[position].name()
        return spinnerHeaderView
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, which assumes it came from spinner_venue_item so that
        // both TextViews are found.
        val view = convertView ?: layoutInflater.inflate(R.layout.spinner_venue_item, parent, false)

        val venueNameText = view.findViewById<TextView>(R.id.tv_venueName)
        val venueAddressText = view.findViewById<TextView>(R.id.tv_venueAddress)

        val venue = venues[position]
        venueNameText.text = venue.name()
        venueAddressText.text = venue.streetAddress()

        return view
    }

    /**
     * The dropdown is drawn with the theme of the context the adapter was created with.
     */
    override fun getDropDownViewTheme(): Resources.Theme? {
        return super.getContext().theme
    }
}
