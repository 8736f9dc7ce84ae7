/*
 * Lets the user pick an answer to the active poll and submit it through the polling view model.
 * The view binds a PollUI built from each non-null poll the view model emits. Answer clicks only
 * record the selection and draw attention to the submit action. Submit turns that selection into a
 * vote, and the vote's outcome decides which toast shows and whether the screen is left. The view
 * model must be reachable when the view is created, either set through create or found on a parent
 * implementing PollingViewModelProvider.
 */
package com.obnefen.conference3.ui.polling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.ActivePollFragmentBinding
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.PollAnswer
import com.obnefen.conference3.ui.model.PollUI
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.longToast
import com.obnefen.conference3.util.ext.observeUntilCompleted
import com.obnefen.conference3.util.ext.string
import com.obnefen.conference3.util.ext.toast
import com.obnefen.conference3.util.ext.makeViewBounce
import java.util.UUID

/**
 * Shows the active poll and sends the chosen answer. It is built through create; one that is
 * restored with its no-arg constructor goes back with its own view and polls through its parent.
 */
class ActivePollFragment : Fragment() {

    companion object {
        fun create(provider: PollingViewModelProvider, goBackCallback: () -> Unit): ActivePollFragment {
            return ActivePollFragment().also {
                it.pollingViewModelProvider = provider
                it.goBack = goBackCallback
            }
        }
    }

    var goBack: () -> Unit = { Nav.with(view).navigateUp() }
    var pollingViewModelProvider: PollingViewModelProvider? = null
    private var selectedAnswer: PollAnswer? = null

    /**
     * Resolved once, on first use in onCreateView. When no provider was set, the parent fragment
     * must implement PollingViewModelProvider or the cast throws.
     */
    private val pollingVM by lazy { (pollingViewModelProvider ?: parentFragment as PollingViewModelProvider).provide() }
    /**
     * One random id per fragment instance, sent with every vote, so repeated submits from this
     * screen carry the same id.
     */
    private val myPollingUUID by lazy { UUID.randomUUID() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ActivePollFragmentBinding.inflate(inflater, container, false).apply {
            useBinding(this)
        }.root

    private fun useBinding(binding: ActivePollFragmentBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
        pollingVM.subtitle.observe(viewLifecycleOwner) { binding.tvTimeleft.text = it }

        // A null poll yields a LiveData that never gets a value, so the switched result emits
        // nothing and the previous PollUI stays shown.
        binding.activePoll = pollingVM.activePoll.switchMap<Poll?, PollUI> { pollOrNull ->
            MutableLiveData<PollUI>().apply {
                when (pollOrNull) {
                    null -> Unit
                    else -> this.value = PollUI.from(
                        poll = pollOrNull,
                        onSubmit = { onSubmit() },
                        onAnswerClick = { view, answer -> onAnswerClick(binding, view, answer) })
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> Nav.with(view).navigateUp()
        else -> super.onOptionsItemSelected(item)
    }

    private fun ActivePollFragment.onAnswerClick(binding: ActivePollFragmentBinding, v: View?, answer: PollAnswer) {
        // Only the last clicked answer is kept; nothing is sent until submit.
        selectedAnswer = answer

        binding.nsvScrollContainer.fullScroll(View.FOCUS_DOWN)
        binding.tvActionSubmit.makeViewBounce()
    }

    private fun onSubmit() {
        val thisAnswer = selectedAnswer
        // Without an answer or a vote request, the user is asked to pick an answer
        val vote = thisAnswer?.let {
            pollingVM.voteOnPoll(
                uuid = myPollingUUID,
                answerId = it.id)
        }
        // For example, with no answer picked, vote is null and only the toast appears; otherwise
        // the request is observed until it completes.
        when (vote) {
            null -> longToast("Select an answer before submitting!")
            else -> vote.observeUntilCompleted {
                it.onSuccess {
                    longToast(resources.getString(R.string.polling_msg_ok))
                    goBack()
                }
                it.onError {
                    // With a null countdown, no toast is shown. For example, a countdown of 12
                    // means time remains, so a network-error toast shows and the user stays to
                    // retry. A countdown of 0 or below means the poll has closed, so the screen is
                    // left and an out-of-time toast shows.
                    pollingVM.countDown.value?.let { currentCount ->
                        toast(
                            when {
                                currentCount > 0 -> R.string.polling_msg_networkerror
                                else -> {
                                    goBack()
                                    R.string.polling_msg_outoftime
                                }
                            }.let { resId -> string(resId) }
                        )
                    }
                }
            }
        }
    }
}
