/*
 * Shows the venues of a conference as a spinner and a pager of tabbed outside and inside maps, and
 * keeps both maps on the selected venue. Each list the view model emits rebuilds the spinner
 * adapter. The pager and its two pages are built only on the first list. Spinner callbacks forward
 * the selected position to both pages.
 */
package com.obnefen.conference3.ui.venue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import com.apollographql.apollo.conference3.ConferenceVenueQuery
import com.obnefen.conference3.databinding.VenueFragmentBinding
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.context

class VenueFragment : TrackableFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Activity-scoped, so init must already have run on this instance; otherwise reading
     * conferenceVenues throws because it is lateinit.
     */
    private val mapVM: VenueViewModel by activityViewModels()
    /**
     * Assigned only in onVenues when the pager is first built; the selection callbacks below read
     * both fields.
     */
    lateinit var outsideMap: OutsideVenueFragment
    lateinit var insideMap: InsideVenueFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //inflate layout
        val binding = VenueFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.tbVenue, false)

        //set up observer for getting map information
        mapVM.conferenceVenues.observe(viewLifecycleOwner, {
            // The observer is tied to the view's lifecycle, so it stops when the view is destroyed
            // and runs again for the current list when a new view is created.
            onVenues(binding, it)
        })

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            // Handles the Up button by popping the navigation back stack; the result reports
            // whether a pop happened.
            return Nav.with(view).popBackStack()
        }

        return super.onOptionsItemSelected(item)
    }

    fun onVenues(binding: VenueFragmentBinding, venues: List<ConferenceVenueQuery.Venue>) {
        binding.context.apply {
            //set up spinner
            binding.spVenueSelector.adapter = VenueSpinnerAdapter(this, venues = venues)
            binding.spVenueSelector.onItemSelectedListener = this@VenueFragment
            // The pages observe the venues themselves; new pages would leave these fields on pages never shown
            if (binding.vpMaps.adapter != null) return

            outsideMap = OutsideVenueFragment.create()
            insideMap = InsideVenueFragment.create()
            //setup pager
            binding.vpMaps.adapter = MapPageAdapter(
                arrayOf(
                    outsideMap,
                    insideMap
                ),
                childFragmentManager,
                binding.vpMaps.resources
            )

            //merge tablayout with vieuwpager
            binding.tabsVenue.setupWithViewPager(binding.vpMaps)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the same venues list the spinner shows, so the outside marker and
        // the inside map always point at the same venue.
        outsideMap.setSelectedMarker(position)
        insideMap.selectedVenue = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected, both maps fall back to index 0.
        outsideMap.setSelectedMarker(0)
        insideMap.selectedVenue = 0
    }

    /**
     * The name this screen is reported under by TrackableFragment.
     */
    override val screenName: String
        get() = "Venue"
}
