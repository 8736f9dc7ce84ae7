/*
 * Contract for loading a conference's speakers in simple form and a single speaker in full, each
 * wrapped in a Resource.
 */
package com.obnefen.conference3.repo

import com.obnefen.conference3.model.FullSpeaker
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.SimpleSpeaker

interface SpeakerRepo {
    suspend fun getSpeakersByConference(conferenceId: String): Resource<List<SimpleSpeaker>>
    suspend fun getFullSpeaker(speakerId: String): Resource<FullSpeaker>
}
