package com.obnefen.conference3.repo

import com.obnefen.conference3.model.FullSpeaker
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.SimpleSpeaker

interface SpeakerRepo {
    suspend fun getSpeakersByConference(conferenceId: String): Resource<List<SimpleSpeaker>>
    /**
     * Success may still carry a null speaker, so callers must check the data.
     */
    suspend fun getFullSpeaker(speakerId: String): Resource<FullSpeaker?>
}
