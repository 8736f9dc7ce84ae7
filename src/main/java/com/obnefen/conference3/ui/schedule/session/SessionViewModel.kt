/*
 * Backs the screen for one session or workshop: it loads the item through the repo, derives the
 * poll count and the active poll from the repo's poll flow, and turns the item's rating and
 * question windows into on/off flags. Loading runs on a handshake over two channels, where the
 * schedulable block fetches once and then waits on fetchChannel, and refresh() sends a trigger and
 * waits on dataFetchingDone. canRate and canAskQuestion follow each successful schedulable result
 * and launch coroutines that switch the flags as the windows open and close. Rating and question
 * submissions each carry a UUID that is replaced once the repo call returns.
 */
package com.obnefen.conference3.ui.schedule.session

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.model.AskedQuestion
import com.obnefen.conference3.model.FullSchedulable
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.model.TimeWindow
import com.obnefen.conference3.repo.SessionRepo
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.ext.addToRatedSessions
import com.obnefen.conference3.util.ext.preferencesVotedPolls
import com.obnefen.conference3.util.ext.isFavourite
import com.obnefen.conference3.util.ext.isSessionRated
import com.obnefen.conference3.util.ext.nullIfEmpty
import com.obnefen.conference3.util.ext.sleepUntil
import com.obnefen.conference3.util.ext.toggleFavourite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject
import java.util.UUID

class SessionViewModel constructor(
    internal val sessionId: String,
    internal val isWorkshop: Boolean
) : ViewModel(), KoinComponent {
    /**
     * Rendezvous channel (no buffer), so send suspends until the schedulable loop is parked at
     * receive; refresh() therefore waits until schedulable is being observed and its block has
     * reached receive.
     */
    internal val fetchChannel: Channel<Unit> = Channel()
    /**
     * offer on a rendezvous channel succeeds only while a receiver is waiting, so a fetch nobody
     * awaits via refresh() leaves no stale signal behind for a later refresh() to pick up.
     */
    internal val dataFetchingDone: Channel<Unit> = Channel()
    internal val repo by inject<SessionRepo>()
    private val prefs by inject<SharedPreferences>()

    private val selectedConfId by lazy { get<SimpleConference>().id }

    val schedulable: LiveData<Resource<FullSchedulable>> by lazy {
        liveData {
            // The trigger has to come from a separate coroutine: a send in this block would
            // suspend before the receive below was reached, and the block would never get past it.
            viewModelScope.launch {
                fetchChannel.send(Unit)
            }
            fetchChannel.receive() // receives the initial trigger sent above

            emit(Resource.loading())
            // Each pass emits one repo result, then parks until the next trigger and shows loading
            // again before refetching.
            while (true) {
                if (isWorkshop) emit(repo.getWorkshop(sessionId))
                else emit(repo.getSession(sessionId))

                dataFetchingDone.offer(Unit)

                fetchChannel.receive() // suspends until user triggers refresh
                emit(Resource.loading())
            }
        }
    }

    private val visiblePolls by lazy {
        repo.pollForVisiblePolls(sessionId).flowOn(Dispatchers.IO)
            .asLiveData()
    }

    private val _totalPolls by lazy {
        MediatorLiveData<Int>().apply {
            addSource(visiblePolls) {
                value = it.size
            }
        }
    }
    val totalPolls: LiveData<Int>
        get() = _totalPolls

    private val _activePoll: MediatorLiveData<Poll?> by lazy {
        MediatorLiveData<Poll?>().apply {
            addSource(visiblePolls) {
                // Null when no visible poll is active, including when the list is empty.
                value = it.firstOrNull { it.isActive }
            }
        }
    }
    val activePoll: LiveData<Poll?>
        get() = _activePoll

    private val _canRate: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            // hasBeenRated is read once, when canRate is first accessed. rateSession() closes the
            // flag itself once the server has taken a rating.
            if (!isWorkshop && !hasBeenRated) {
                // Every successful result carrying a rating window launches another
                // emitTimeWindowOpenings coroutine; the ones from earlier results are not
                // cancelled.
                addSource(schedulable) { resource ->
                    resource.onSuccess {
                        it.ratingWindow?.let { timeWindow ->
                            emitTimeWindowOpenings(this, timeWindow)
                        }
                    }
                }
            }
        }
    }
    val canRate: LiveData<Boolean>
        get() = _canRate

    private val _canAskQuestion: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            if (!isWorkshop) {
                addSource(schedulable) { resource ->
                    resource.onSuccess {
                        it.questionWindow?.let { timeWindow ->
                            emitTimeWindowOpenings(this, timeWindow)
                        }
                    }
                }
            }
        }
    }
    val canAskQuestion: LiveData<Boolean>
        get() = _canAskQuestion

    /**
     * $UNKNOWN marks "nothing chosen yet"; rateSession refuses to submit while it is still
     * selected.
     */
    var selectedRating: RatingValue = RatingValue.`$UNKNOWN`
        private set

    val hasBeenRated: Boolean
        get() = prefs.isSessionRated(selectedConfId, sessionId)

    fun isFavourite() = prefs.isFavourite(sessionId)
    fun toggleFavourite() {
        val isFavourite = prefs.toggleFavourite(sessionId)
        // Tracking happens only once schedulable holds a loaded title; before that the favourite
        // still toggles, untracked.
        schedulable.value?.result?.title?.let {
            if (isFavourite) TrackableFragment.trackFavourite(it)
            else TrackableFragment.trackUnfavourite(it)
        }
    }

    /**
     * The id stays the same until a repo call returns and is then replaced, whether the call
     * failed or succeeded.
     */
    private var questionUUID: UUID = UUID.randomUUID()
    private var ratingUUID: UUID = UUID.randomUUID()


    fun selectRating(value: RatingValue) {
        selectedRating = value
    }

    suspend fun refresh() {
        fetchChannel.send(Unit) // trigger fetching
        dataFetchingDone.receive() // wait for fetching to finish
    }

    suspend fun askQuestion(questionText: String): Resource<AskedQuestion> {
        val questionId = questionUUID.toString()
        val resource = repo.askQuestion(sessionId, questionId, questionText)
        questionUUID = UUID.randomUUID()
        return resource
    }

    suspend fun rateSession(comment: String?): Resource<String> {
        // Returns early, before a repo call, so ratingUUID is kept.
        if (selectedRating == RatingValue.`$UNKNOWN`)
            return Resource.fail<String>(RuntimeException("Select a rating before submitting!"))

        val ratingId = ratingUUID.toString()
        val commentOrNull = comment?.nullIfEmpty()
        val resource = repo.rateSession(sessionId, ratingId, selectedRating, commentOrNull)

        // Only a rating the server took marks the session rated, so a failed one can be sent
        // again. Removing the source stops later schedulable results from reopening rating.
        if (resource.isSuccess) {
            prefs.addToRatedSessions(selectedConfId, sessionId, selectedRating)
            _canRate.removeSource(schedulable)
            _canRate.value = false
        }
        ratingUUID = UUID.randomUUID()
        return resource
    }

    /**
     * Example with a window of 10:00–11:00: at 11:30 it posts only false; at 9:30 it posts false,
     * sleeps until 10:00, waits 20 ms and, if the window reports now inside it, posts true, sleeps
     * until 11:00 and posts false. It runs on Dispatchers.Default, which is why postValue is used
     * rather than setting value.
     */
    internal fun emitTimeWindowOpenings(
        output: MutableLiveData<Boolean>,
        timeWindow: TimeWindow
    ) = viewModelScope.launch(Dispatchers.Default) {
        val (start, finish) = timeWindow
        if (timeWindow.nowIsAfterTimeWindow()) {
            output.postValue(false)
        } else {
            if (timeWindow.nowIsBeforeTimeWindow()) {
                output.postValue(false)
                sleepUntil(start)
            }
            // short pause before checking whether the window is open
            delay(20)
            if (timeWindow.nowIsBetweenTimeWindow()) {
                output.postValue(true)
                sleepUntil(finish)
                output.postValue(false)
            }
        }
    }
    /**
     * True only if pollId is among the voted poll ids kept in preferences.
     */
    fun hasPollBeenAnswered(pollId: String): Boolean {
        val votedPolls = prefs.preferencesVotedPolls
        return votedPolls.contains(pollId)
    }
}
