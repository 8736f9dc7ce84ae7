package com.obnefen.conference3.ui.speakers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.repo.SpeakerRepo
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.ext.withDefaultContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

class SpeakerListViewModel : ViewModel(), KoinComponent, Logging {

    private val fetchChannel = Channel<Unit>()
    private val doneFetchingChannel = Channel<Unit>()
    private val speakerRepo: SpeakerRepo by inject()


    /* The id of the current conference, resolved lazily from Koin's root scope.
    */
    private val conferenceId: String by lazy{
        // Resolved once on first use, so every later fetch reuses the same id.
        get<SimpleConference>().id
    }


    /* Creates a LiveData source for speakers fetched from the speaker
     *  repository. An initial fetch is triggered right away; every further
     *  signal on the fetch channel emits a loading state followed by a new
     *  result, and signals the done-fetching channel afterwards.
     */
    private val _speakersSource: LiveData<Resource<List<SimpleSpeaker>>> by lazy {
        liveData {
            viewModelScope.launch {
                fetchChannel.offer(Unit)
            }
            fetchChannel.receive()
            emit(Resource.loading())
            while (true) {
                emit(speakerRepo.getSpeakersByConference(conferenceId))
                // offer on a rendezvous channel delivers only if refresh() is already waiting in
                // receive, so the initial fetch leaves no stale done signal behind.
                doneFetchingChannel.offer(Unit)
                fetchChannel.receive()
                emit(Resource.loading())
            }
        }
    }



    /**
     * The current text filter. Changing it re-filters and publishes the
     * speaker list.
     */
    private val _text: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }

    /**
     * The filtered speaker list. It observes both the speaker source and the
     * filter text, so the list is always filtered according to the latest
     * filter text.
     */
    private val _speakers: MediatorLiveData<List<SimpleSpeaker>> by lazy {
        MediatorLiveData<List<SimpleSpeaker>>().apply {
            addSource(_speakersSource) { resource ->
                resource {
                    onSuccess { speakers ->
                        publishFilteredSpeakers(speakers, _text.value ?: "")
                    }
                    onError {
                        logE("An error occurred with the speakers", it)
                        value = emptyList()
                    }
                }
            }
            addSource(_text) { text ->
                val source = _speakersSource.value
                // While the source is loading or has failed, a filter change publishes an empty
                // list.
                publishFilteredSpeakers((if (source != null && source.isSuccess) source.get()
                    else emptyList()), text)
            }
        }
    }

    val speakers: LiveData<List<SimpleSpeaker>>
        get() = _speakers

    fun updateTextFilter(newText: String) {
        _text.value = newText
    }


    /**
     * Triggers a new fetch and suspends until the fetch is done.
     */
    suspend fun refresh() {
        // The loop receives only between fetches, so this send suspends until any running fetch
        // has finished; the receive below then waits for this fetch's own result.
        fetchChannel.send(Unit)
        doneFetchingChannel.receive()
    }

    /** The filtering whose result is still to be published. */
    private var filtering: Job? = null

    /**
     * The result is assigned from viewModelScope, which runs on the main thread, after filtering
     * in withDefaultContext. A newer call cancels the one before, so an older result never
     * replaces a newer one.
     */
    private fun publishFilteredSpeakers(speakerList: List<SimpleSpeaker>, textFilter: String) {
        filtering?.cancel()
        filtering = viewModelScope.launch {
            _speakers.value = filterSpeakers(speakerList, textFilter)
        }
    }

    /**
     * Perform the main work of filtering the list of speakers.
     */
    private suspend fun filterSpeakers(speakerList: List<SimpleSpeaker>, textFilter: String) = withDefaultContext {
        speakerList.filter {
            // The match ignores case and an empty filter keeps every speaker, so "an" matches
            // "Anna" and "Dan".
            it.name.contains(textFilter, true)
        }
    }

}
