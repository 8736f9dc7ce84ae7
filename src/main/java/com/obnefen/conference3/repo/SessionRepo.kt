/*
 * Declares session operations: schedule, workshop and session lookups, rating, asking questions,
 * and polls. Each suspending call returns a single Resource, while the active poll and the visible
 * polls can also be observed as Flows.
 */
package com.obnefen.conference3.repo

import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.model.AskedQuestion
import com.obnefen.conference3.model.FullSession
import com.obnefen.conference3.model.FullWorkshop
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.Schedule
import kotlinx.coroutines.flow.Flow

interface SessionRepo {
    suspend fun getConferenceSchedule(conferenceId: String): Resource<Schedule>
    suspend fun getWorkshop(workshopId: String): Resource<FullWorkshop>
    suspend fun rateSession(
        sessionId: String,
        requestId: String,
        ratingValue: RatingValue,
        comment: String?,
    ): Resource<String>

    suspend fun getSession(sessionId: String): Resource<FullSession>

    suspend fun askQuestion(
        sessionId: String,
        requestId: String,
        question: String
    ): Resource<AskedQuestion>

    /**
     * Not suspending. It returns a Flow that emits polls over time, null while none is active.
     */
    fun getActivePoll(sessionId: String): Flow<Poll?>
    suspend fun getVisiblePolls(sessionId: String): Resource<List<Poll>>
    suspend fun voteOnPoll(uuid: String, answerId: String): Resource<String>
    /**
     * Unlike getVisiblePolls, this returns a Flow of poll lists rather than one Resource result,
     * so its emissions carry no error wrapper.
     */
    fun pollForVisiblePolls(sessionId: String): Flow<List<Poll>>


}
