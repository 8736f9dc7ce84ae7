/*
 * Exposes one speaker's details as LiveData and lets callers reload them and wait until the reload
 * is done. Two unbuffered channels link refresh() to the liveData loop: fetchSignal asks for a
 * load, and dataLoaded reports that one has finished.
 */
package com.obnefen.conference3.ui.speakers.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.obnefen.conference3.model.FullSpeaker
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.repo.SpeakerRepo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class SpeakerDetailsViewModel(speakerId: String) : ViewModel(), KoinComponent {

    private val speakerRepo: SpeakerRepo by inject()

    private val fetchSignal = Channel<Unit>()
    private val dataLoaded = Channel<Unit>()

    // Each signal on fetchSignal reloads the speaker; dataLoaded is signalled after every load.
    val speaker: LiveData<Resource<FullSpeaker>> by lazy {
        liveData {
            // offer does not suspend, and on this unbuffered channel it succeeds only if the
            // receive below is already waiting; otherwise the signal is dropped.
            viewModelScope.launch { fetchSignal.offer(Unit) }
            fetchSignal.receive()
            emit(Resource.loading())

            while (true) {
                emit(speakerRepo.getFullSpeaker(speakerId))
                // offer drops the signal when no refresh() is waiting, so loads that refresh() did
                // not start never block the loop.
                dataLoaded.offer(Unit)

                fetchSignal.receive()
                emit(Resource.loading())
            }
        }
    }

    suspend fun refresh() {
        fetchSignal.send(Unit)
        dataLoaded.receive()
    }
}
