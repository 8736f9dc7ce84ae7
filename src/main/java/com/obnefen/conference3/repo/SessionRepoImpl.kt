/*
 * Reads conference sessions, workshops, polls and the schedule over Apollo GraphQL and sends
 * rating, question and vote mutations, returning each outcome as a Resource. Each suspend call
 * runs inside withContext, takes the call's safeResponse and turns it into a Resource through
 * toResource, whose lambda maps the generated data to model classes. Session, workshop and
 * schedule reads prefer the cache, while poll reads always go to the network, and the poll flows
 * repeat that read on a fixed interval. The schedule path converts timeslots concurrently, then
 * sorts and groups them into days before building the Schedule.
 */
package com.obnefen.conference3.repo

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.conference3.mutations.AskQuestionMutation
import com.apollographql.apollo.conference3.mutations.RateSessionMutation
import com.apollographql.apollo.conference3.mutations.VotePollMutation
import com.apollographql.apollo.conference3.queries.ConferenceScheduleQuery
import com.apollographql.apollo.conference3.queries.PollsQuery
import com.apollographql.apollo.conference3.queries.SessionQuery
import com.apollographql.apollo.conference3.queries.WorkshopQuery
import com.apollographql.apollo.conference3.type.PollState
import com.apollographql.apollo.conference3.type.RatingValue
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.obnefen.conference3.model.AskedQuestion
import com.obnefen.conference3.model.ConferenceDay
import com.obnefen.conference3.model.FullSession
import com.obnefen.conference3.model.FullWorkshop
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.Schedule
import com.obnefen.conference3.model.Timeslot
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.ext.asyncMap
import com.obnefen.conference3.util.ext.safeResponse
import com.obnefen.conference3.util.ext.toResource
import com.obnefen.conference3.util.ext.withDefaultContext
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

object SessionRepoImpl : BaseRepo(), SessionRepo, Logging {

    /**
     * Pause in milliseconds between poll fetches, so 3000 means one request about every three
     * seconds per collector.
     */
    private const val POLLING_INTERVAL = 3000L

    // Session

    override suspend fun getSession(sessionId: String): Resource<FullSession> = withContext {
        val query = SessionQuery(sessionId)

        // CACHE_FIRST answers from the Apollo cache and only goes to the network on a miss, so a
        // repeated open of the same session reuses the stored result.
        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)

        call.safeResponse().toResource {
            FullSession.from(it.session()!!.fragments().fullSessionFragment())
        }
    }

    override suspend fun getWorkshop(workshopId: String): Resource<FullWorkshop> = withContext {
        val query = WorkshopQuery(workshopId)

        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)

        call.safeResponse().toResource {
            FullWorkshop.from(it.workshop()!!.fragments().fullWorkshopFragment())
        }
    }

    // Polling

    override suspend fun getVisiblePolls(sessionId: String): Resource<List<Poll>> = withContext {
        val query = PollsQuery(sessionId)

        // NETWORK_ONLY bypasses the cache so every poll read sees the current poll states.
        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)

        call.safeResponse().toResource {
            // A missing session or poll list yields an empty list; the remaining visible polls are
            // ordered by the declaration order of the PollState enum.
            it.session()
                ?.polls()
                ?.map { Poll.from(it.fragments().pollFragment()) }
                ?.filter { it.isVisible }
                ?.sortedBy { it.state }
                .orEmpty()
        }
    }

    /**
     * Cold flow: each collector runs its own endless loop, which ends only when the collecting
     * coroutine is cancelled, for example during delay.
     */
    override fun pollForVisiblePolls(sessionId: String): Flow<List<Poll>> = flow {
        while (true) {
            // A null result becomes an empty list, so collectors keep receiving lists and the loop
            // keeps running.
            emit(getVisiblePolls(sessionId).result.orEmpty())
            delay(POLLING_INTERVAL)
        }
    }

    /**
     * Emits the first ACTIVE poll of each fetch, or null when none is active, once for every
     * polling round.
     */
    override fun getActivePoll(sessionId: String): Flow<Poll?> =
        pollForVisiblePolls(sessionId).map { polls -> polls.firstOrNull { it.state == PollState.ACTIVE } }

    // Session Mutations

    override suspend fun rateSession(
        sessionId: String,
        requestId: String,
        ratingValue: RatingValue,
        comment: String?
    ): Resource<String> = withContext {

        // The comment may be null and is passed to the builder as it is.
        val mutation = RateSessionMutation.builder()
            .sessionId(sessionId)
            .requestId(requestId)
            .ratingValue(ratingValue)
            .commentText(comment)
            .build()

        val call = server.mutate(mutation)

        call.safeResponse().toResource { it.rateSession() }
    }

    override suspend fun askQuestion(
        sessionId: String,
        requestId: String,
        question: String
    ): Resource<AskedQuestion> = withContext {
        val mutation = AskQuestionMutation.builder()
            .sessionId(sessionId)
            .requestId(requestId)
            .questionText(question)
            .build()

        val call = server.mutate(mutation)

        // A null askQuestion payload maps to a null value instead of an AskedQuestion.
        call.safeResponse().toResource { it.askQuestion()?.let { AskedQuestion.from(it) } }
    }

    override suspend fun voteOnPoll(
        uuid: String,
        answerId: String
    ): Resource<String> =
        withContext {
            val vote = server.mutate(VotePollMutation(uuid, answerId))
            vote.safeResponse().toResource { it.voteForPoll()!!.id() }
        }

    // Schedule

    override suspend fun getConferenceSchedule(conferenceId: String): Resource<Schedule> = withContext {
        val query = ConferenceScheduleQuery(conferenceId)

        val call = server.query(query)
            .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .responseFetcher(ApolloResponseFetchers.CACHE_FIRST)

        // Each timeslot is converted concurrently
        val resource = call.safeResponse()
            .toResource { asyncMap(it.conference()?.timeSlots().orEmpty()) { Timeslot.asyncFrom(it) } }

        // On failure the error is passed on before any timeslot conversion is awaited.
        if (!resource.isSuccess) {
            return@withContext Resource.fail(resource.error())
        }

        // awaitAll suspends until every conversion finishes and keeps the input order of the
        // timeslots.
        val timeslots = resource.get().awaitAll()

        val confDays = withDefaultContext { timeslots.toConferenceDays() }

        Resource.success(confDays.toSchedule())
    }

    fun List<Timeslot>.toConferenceDays(): List<ConferenceDay> {
        // Timeslots without a startTime sort last because they use Long.MAX_VALUE. groupBy keeps
        // keys in first-seen order, so days follow their earliest slot: with an 8:00 slot keyed B
        // and a 9:00 slot keyed A, day B comes first, and each day's slots stay in time order.
        return this
            .sortedBy { it.startTime?.time ?: Long.MAX_VALUE }
            .groupBy { it.groupingKey }
            .values
            .map { ConferenceDay.from(it) }
    }

    fun List<ConferenceDay>.toSchedule() = Schedule.from(this)

}
