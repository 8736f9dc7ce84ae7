/*
 * Serves a conference schedule to the UI, filtered by tag and favourite settings that are saved in
 * SharedPreferences. A liveData loop loads the schedule from the session repo each time a signal
 * arrives on scheduleFetch. After each load it signals scheduleRefreshed, so refresh() can suspend
 * until fresh data has been emitted. A mediator joins the latest successful schedule with the
 * selected filters and re-filters whenever either one changes. Clicks are forwarded as single
 * events for the view.
 */
package com.obnefen.conference3.ui.schedule

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.Schedulable
import com.obnefen.conference3.model.Schedule
import com.obnefen.conference3.model.ScheduleFilterDataObject
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.repo.ScheduleFiltersRepo
import com.obnefen.conference3.repo.SessionRepo
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.SingleEvent
import com.obnefen.conference3.util.ext.addFavourite
import com.obnefen.conference3.util.ext.getFilterSettings
import com.obnefen.conference3.util.ext.invalidateCaches
import com.obnefen.conference3.util.ext.setFilterSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class ScheduleViewModel : ViewModel(), KoinComponent, Logging {
    private val serverLayer : ApolloClient by inject()
    /**
     * Both channels are rendezvous channels, so offer() succeeds only when a receiver is already
     * suspended, and otherwise the signal is dropped.
     */
    internal val scheduleFetch = Channel<Unit>()
    internal val scheduleRefreshed = Channel<Unit>()
    internal val selectedConf : SimpleConference by inject()
    internal val repo: SessionRepo by inject()
    internal val filtersRepo : ScheduleFiltersRepo by inject()
    private val prefs : SharedPreferences by inject()

    val onSpeakerClick = SingleEvent<SimpleSpeaker>()
    val onSchedulableClick = SingleEvent<Schedulable>()
    val onFiltersClick = SingleEvent<Unit>()


    val conferenceTags : LiveData<List<String>> by lazy {
        liveData {
            emit(
                filtersRepo.getConferenceTags(selectedConf.id).result ?: listOf()
            )
        }
    }

    /**
     * Starts from the filters saved in prefs, which are read once on first access.
     */
    internal val _selectedFilterData by lazy {MutableLiveData(currentFilters) }

    val selectedFilterData : LiveData<ScheduleFilterDataObject> get() = _selectedFilterData

    /**
     * Counts only the selected tags, so turning on favourite filtering does not change this count.
     */
    val appliedFiltersCount by lazy { _selectedFilterData.map { it.selectedTags.size } }

    private val unfilteredSchedule : LiveData<Schedule> by lazy {
        MediatorLiveData<Schedule>().apply {
            // Only successful loads replace the value, so a failed load keeps the last schedule on
            // screen.
            addSource(_scheduleSource) { resource ->
                resource.onSuccess { newSchedule ->
                    value = newSchedule
                }
            }
        }
    }

    internal val _scheduleSource : LiveData<Resource<Schedule>> by lazy {
        liveData {
            // The offer is launched rather than called inline, which gives the block time to
            // suspend in receive() first; otherwise the initial signal could be dropped.
            viewModelScope.launch { scheduleFetch.offer(Unit) } // updates the schedule on init
            scheduleFetch.receive()
            while (true) {
                emit(repo.getConferenceSchedule(selectedConf.id))
                // If no refresh() is waiting, this signal is discarded, so the initial load leaves
                // no stale signal to be received later.
                scheduleRefreshed.offer(Unit)
                scheduleFetch.receive()
            }

        }
    }

    // Re-filters whenever either the schedule or the selected filters change
    private val _filteredSchedule: MediatorLiveData<Schedule> by lazy  {
        MediatorLiveData<Schedule>().apply {
            addSource(_scheduleSource) { resource ->
                resource.onSuccess { sched ->
                    viewModelScope.launch {
                        val filters = _selectedFilterData.value
                        // A null result from filter falls back to the unfiltered schedule.
                        value = if (filters == null) sched else sched.filter(filters) ?: sched
                    }
                }
            }
            addSource(_selectedFilterData) { newFilters ->
                _scheduleSource.value?.result?.let { sched ->
                    viewModelScope.launch {
                        value = sched.filter(newFilters)
                    }
                }
            }
        }
    }



    /**
     * Reads prefs again on every access rather than using the LiveData value.
     */
    private val currentFilters : ScheduleFilterDataObject get()  {
        return prefs.getFilterSettings()
    }

    fun updateFilters(newFilters: ScheduleFilterDataObject) {
        // Updates the UI first and then persists, so later reads of currentFilters see the same
        // settings.
        _selectedFilterData.value = newFilters
        prefs.setFilterSettings(newFilters)

    }

    val schedule : LiveData<Schedule> get() = _filteredSchedule


    suspend fun refresh() {
        val cacheWasEvicted = serverLayer.invalidateCaches()
        logD("Cache invalidation $cacheWasEvicted")
        // send() suspends until the loop is waiting in receive(), and receive() then waits for
        // that reload to be emitted. Both suspend for as long as nothing is observing the
        // schedule.
        scheduleFetch.send(Unit)
        scheduleRefreshed.receive()

    }


    fun markSessionAsFavourite(sessionId: String) {

        prefs.addFavourite(sessionId)
        if (_selectedFilterData.value?.isFavouriteFilteringEnabled == true) {
            // An equal copy is still a new value, which makes the filter run again so the new
            // favourite is included.
            updateFilters(currentFilters.copy())
        }
    }

    fun setFilterByFavourites(filterByFavourites: Boolean) {
        // Builds on the persisted settings, keeping the selected tags and changing only the
        // favourite flag.
        updateFilters(currentFilters.copy(isFavouriteFilteringEnabled = filterByFavourites))

    }


    fun selectSpeaker(speaker: SimpleSpeaker) {
        onSpeakerClick.value = speaker
    }

    fun clickFilters() {

        onFiltersClick.value = Unit
    }

    fun selectSchedulable(sched: Schedulable) {
        onSchedulableClick.value = sched
    }
}
