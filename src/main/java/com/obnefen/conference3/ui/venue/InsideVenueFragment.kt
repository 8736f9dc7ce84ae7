/*
 * Shows an indoor map of a conference venue level. It observes the venue list from an
 * activity-scoped view model and downloads a level's map image from its URL on the IO dispatcher.
 * The image is shown with that level's rooms as pins, or a "no maps" message appears instead.
 * onVenues stores the list and loads the first level of the first venue. Setting selectedVenue
 * resets selectedLevel, and each selectedLevel assignment reruns onSelectedVenueChanged, which
 * rebuilds the level picker and reloads the map.
 */
package com.obnefen.conference3.ui.venue

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.conference3.ConferenceVenueQuery
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.FragmentInsideVenueBinding
import com.obnefen.conference3.tracking.TrackableFragment
import io.tpa.tpalib.TPA
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InsideVenueFragment : TrackableFragment() {
    private val mapVM: VenueViewModel by activityViewModels()
    /**
     * Stays null until the first observer callback, and onSelectedVenueChanged returns without
     * changes while it is null.
     */
    private var venues: List<ConferenceVenueQuery.Venue>? = null
    private var binding: FragmentInsideVenueBinding? = null

    /**
     * The setter reloads on every assignment, even of the current value, so assigning 0 twice
     * downloads the map twice.
     */
    private var selectedLevel = 0
        set(value) {
            field = value
            onSelectedVenueChanged()
        }
    /**
     * Assigning here always triggers a load through selectedLevel's setter; for example, setting 2
     * loads level 0 of venue 2.
     */
    var selectedVenue = 0
        set(value) {
            field = value
            selectedLevel = 0 // reset
        }

    override val screenName = "Inside Venue"

    companion object {
        fun create() = InsideVenueFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentInsideVenueBinding.inflate(inflater, container, false)
        // The binding is passed in directly because the binding field is assigned only after this
        // line, and the observer is removed with the view.
        mapVM.conferenceVenues.observe(viewLifecycleOwner) { venues -> onVenues(b, venues) }
        // The picker does nothing until onSelectedVenueChanged installs a listener for a venue
        // that has maps.
        b.ivSelectVenueLevel.setOnClickListener { }
        binding = b
        return b.root
    }

    private fun onSelectedVenueChanged() {
        val b = binding ?: return
        val tvNoMaps = b.tvNomaps
        // An out-of-range selectedVenue returns here and leaves the current UI as it is.
        val venue = (venues ?: emptyList()).getOrNull(selectedVenue) ?: return
        if (venue.venueLevels().isEmpty() || venue.venueLevels().all { it.map().isNullOrBlank() }) {
            tvNoMaps.text = resources.getString(R.string.venue_no_maps_available)
            tvNoMaps.visibility = View.VISIBLE
            b.imageMap.visibility = View.GONE
            // Replaces the previous venue's popup listener, so an empty venue offers no levels to
            // pick.
            b.ivSelectVenueLevel.setOnClickListener { }
            return
        }
        b.ivSelectVenueLevel.setOnClickListener { view ->
            val popup = PopupMenu(context, view, Gravity.BOTTOM)
            venue.venueLevels().forEach { level -> popup.menu.add(level.name()) }
            popup.setOnMenuItemClickListener { menuItem ->
                val index = venue.venueLevels().indexOfFirst { it.name() == menuItem.title }
                return@setOnMenuItemClickListener if (index >= 0) {
                    selectedLevel = index
                    true
                } else {
                    false
                }
            }
            popup.show()

        }
        // Load the selected level
        if (venue.venueLevels().size > selectedLevel && selectedLevel >= 0) {
            // The bounds check above keeps this index valid.
            val level = venue.venueLevels()[selectedLevel]
            // Only a null or empty map string is rejected here; other strings go on to the URL
            // download.
            if (level.map().isNullOrEmpty()) {
                tvNoMaps.text = resources.getString(R.string.venue_no_maps_for_level)
                tvNoMaps.visibility = View.VISIBLE
                b.imageMap.visibility = View.GONE
                return
            }
            lifecycleScope.launch {
                val bitmap = async(Dispatchers.IO) {
                    try {
                        val stream =
                            URL(level.map()).content as? InputStream ?: return@async null
                        stream.use {
                            BitmapFactory.decodeStream(
                                it,
                                null,
                                BitmapFactory.Options().apply {
                                    inMutable = true
                                    // The decoder rounds non-powers of two down, so 3 acts as 2:
                                    // each side is halved and memory drops to a quarter.
                                    inSampleSize = 3
                                })
                        }
                    } catch (ex: Exception) {
                        // Any failure, such as a malformed URL, a network error or a decode error,
                        // is reported and becomes null.
                        TPA.reportNonFatalIssue(ex)
                        Log.e("InsideVenueFragment", "Error: ${ex.message} ${ex.stackTrace}")
                        null
                    }
                }.await()

                if (bitmap == null) {
                    tvNoMaps.text = "Corrupted URL. No bitmap found"
                    tvNoMaps.visibility = View.VISIBLE
                    b.imageMap.visibility = View.GONE
                } else {
                    tvNoMaps.visibility = View.GONE
                    b.imageMap.visibility = View.VISIBLE
                    // Pins are set before the bitmap so they belong to the image being shown.
                    b.imageMap.pins = level.rooms()
                    b.imageMap.setImageBitmap(bitmap)
                }
            }
        } else {
            // Reached when selectedLevel is negative or past the last level.
            tvNoMaps.text = resources.getString(R.string.venue_no_maps_for_level)
            tvNoMaps.visibility = View.VISIBLE
            b.imageMap.visibility = View.GONE
        }
    }

    /** Called when the venues are available. */
    private fun onVenues(b: FragmentInsideVenueBinding, venues: List<ConferenceVenueQuery.Venue>) {
        this.venues = venues
        // Check for maps
        val loadLevel = !venues.all { venue -> venue.venueLevels().all { level -> level.map().isNullOrBlank() } }
        if (!loadLevel) {
            b.tvNomaps.text = resources.getString(R.string.venue_no_maps_available)
            return
        }
        b.tvNomaps.visibility = View.GONE
        b.imageMap.visibility = View.VISIBLE
        // Load the map of the first level of the first venue asynchronously
        lifecycleScope.launch {
            // A first venue without levels has no map to load here.
            val level = venues.first().venueLevels().firstOrNull() ?: return@launch
            // runCatching turns any exception, including a failed cast, into null; no sample size
            // is set, so the image is decoded at full size.
            val bitmap = async(Dispatchers.IO) {
                runCatching {
                    (URL(level.map()).content as InputStream).use { stream ->
                        BitmapFactory.decodeStream(stream, null, BitmapFactory.Options().apply {
                            inMutable = true
                        })
                    }
                }.getOrNull()
            }.await()
            // On a null bitmap the map stays visible with its previous contents, and no message is
            // shown.
            if (bitmap != null) {
                b.imageMap.pins = level.rooms()
                b.imageMap.setImageBitmap(bitmap)
            }
        }
    }
}
