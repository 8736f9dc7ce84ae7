/*
 * Holds one conference's venue list as LiveData from VenueRepository; init must run before
 * conferenceVenues is read.
 */
package com.obnefen.conference3.ui.venue

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.conference3.ConferenceVenueQuery
import com.obnefen.conference3.repo.VenueRepository

class VenueViewModel: ViewModel() {
    lateinit var conferenceVenues: LiveData<List<ConferenceVenueQuery.Venue>>

    /**
     * Calling this again swaps in new LiveData, and observers of the old instance do not see it;
     * it returns this so the call can be chained.
     */
    fun init(conf_id: String): VenueViewModel {
        conferenceVenues = VenueRepository.getVenuesByConferenceID(conf_id)
        return this
    }
}
