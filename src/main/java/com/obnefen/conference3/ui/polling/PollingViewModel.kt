/*
 * Backs a live session poll: it watches the session's visible polls, picks the active one, runs a
 * per-second countdown for it and submits votes. Visible polls feed activePoll, which starts the
 * countdown job. That job writes _countDown, which flows through countDown into the formatted
 * subtitle. voteOnPoll reads activePoll's current value, so it works only once activePoll holds a
 * poll. Polls voted on with success are stored in SharedPreferences to block repeat votes from
 * this device.
 */
package com.obnefen.conference3.ui.polling

import android.app.Application
import android.content.SharedPreferences

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obnefen.conference3.R
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.repo.SessionRepo
import com.obnefen.conference3.util.ext.addToVotedPolls
import com.obnefen.conference3.util.ext.preferencesVotedPolls

import java.util.UUID

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.get

class PollingViewModel(
        val sessionId: String
) : ViewModel(), KoinComponent {

    /**
     * Koin supplies these on first use. NONE skips locking, so each is meant to be first read from
     * a single thread.
     */
    private val sessionRepo: SessionRepo by lazy(LazyThreadSafetyMode.NONE) { get<SessionRepo>() }
    private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) { get<SharedPreferences>() }

    val visiblePolls: LiveData<List<Poll>> by lazy { sessionRepo.pollForVisiblePolls(sessionId).asLiveData() }

    val activePoll: LiveData<Poll?> by lazy {
        MediatorLiveData<Poll?>().apply {
            addSource(visiblePolls) { polls ->
                val wasNull = value == null
                val findOne = polls.firstOrNull { it.isActive }
                // The countdown restarts only when there was no active poll and now there is one.
                // For example, null then poll A starts a job, but A followed by A again leaves
                // that job running.
                if (wasNull && findOne != null) {
                    pollCountdownJob?.cancel()
                    pollCountdownJob = startCountdown(findOne)
                }
                value = findOne
            }
        }
    }

    // Emit seconds-left each second
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var pollCountdownJob: Job? = null
    private val _countDown = MutableLiveData<Int>()
    val countDown: LiveData<Int> by lazy {
        MediatorLiveData<Int>().apply {
            // Null writes, such as from a poll without secondsLeft, are dropped, so countDown and
            // subtitle keep their last value.
            addSource(_countDown) { value = it ?: return@addSource }
        }
    }
    private val _subtitle: LiveData<String> by lazy { countDown.map { getStringTimeLeft(it) } }
    val subtitle: LiveData<String>
        get() = _subtitle

    fun voteOnPoll(uuid: UUID, answerId: String): LiveData<Resource<String>> = liveData {
        emit(Resource.loading())

        // With no active poll, the vote is refused before preferences or the repo are touched.
        val activePollId = activePoll.value?.id
        if (activePollId == null) {
            emit(Resource.fail(RuntimeException("You ran out of time for this poll")))
            return@liveData
        }

        val votedPolls = prefs.preferencesVotedPolls
        if (votedPolls.contains(activePollId)) {
            emit(Resource.fail(RuntimeException("You already voted on this poll!")))
            return@liveData
        }

        val resource = sessionRepo.voteOnPoll(uuid.toString(), answerId)
        // The poll is recorded only on success, so a failed vote can be retried.
        if (resource.isSuccess) {
            prefs.addToVotedPolls(activePollId)
        }
        emit(resource)
    }

    // Returns a time-left label, or an empty string when no time is left
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun getStringTimeLeft(secondsLeft: Int?): String {
        // For example, 5 gives the template filled with 5, while 0 or a negative value gives an
        // empty label.
        return if (secondsLeft == null || secondsLeft <= 0) ""
        else getResources().getString(R.string.polling_timeleft_template, secondsLeft)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun startCountdown(forPoll: Poll): Job {
        return viewModelScope.launch {
            val pollSeconds = forPoll.secondsLeft
            if (pollSeconds == null) {
                _countDown.value = null
                return@launch
            }

            val msPerSec = 1000L
            // The loop counts down to 0 inclusive, so 30 seconds emits 31 values over about 31
            // seconds. Cancelling the job stops it at the next delay.
            for (timeRemaining in pollSeconds downTo 0) {
                _countDown.value = timeRemaining
                delay(msPerSec) // wait 1s but in an interruptable way
            }
        }
    }

    private fun getResources() = get<Application>().resources
}
