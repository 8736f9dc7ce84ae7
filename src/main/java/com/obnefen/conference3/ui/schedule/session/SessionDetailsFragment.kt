/*
 * Shows the details screen for one session or workshop by binding a SessionViewModel and a
 * RewardsViewModel into a data-bound layout. The navigation arguments give the id, title and
 * workshop flag that build the session view model. useBinding, called from onCreateView, registers
 * LiveData observers that rebuild the UI models for details, links, polls, rating input and the
 * active poll popup whenever their values change. Actions from those models come back as callbacks
 * that launch coroutines for questions and ratings, navigate through Nav, or download slides after
 * a storage permission check. The soft input mode is set to resize in onCreate and back to pan in
 * onDestroy.
 */
package com.obnefen.conference3.ui.schedule.session

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.SessionDetailsFragmentBinding
import com.obnefen.conference3.model.FullSchedulable
import com.obnefen.conference3.model.FullSession
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.services.android.DLManager
import com.obnefen.conference3.services.android.Vibrator
import com.obnefen.conference3.services.android.alwaysVisible
import com.obnefen.conference3.services.android.allowDataAndWifi
import com.obnefen.conference3.services.android.allowOverRoaming
import com.obnefen.conference3.services.android.description
import com.obnefen.conference3.services.android.storeInDownloads
import com.obnefen.conference3.services.android.title
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.ui.model.FullSchedulableUI
import com.obnefen.conference3.ui.model.PollPopupUI
import com.obnefen.conference3.ui.model.QuestionInputUI
import com.obnefen.conference3.ui.model.RatingInputUI
import com.obnefen.conference3.ui.model.RespondedPollsUI
import com.obnefen.conference3.ui.rewards.RewardsViewModel
import com.obnefen.conference3.util.MutableNanoAdapter
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.downloadManager
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.longToast
import com.obnefen.conference3.util.ext.makeViewBounce
import com.obnefen.conference3.util.ext.nullIfEmpty
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.ext.toast
import com.obnefen.conference3.util.ext.viewModels
import com.obnefen.conference3.util.ext.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionDetailsFragment : TrackableFragment() {

    private val navArgs by navArgs<SessionDetailsFragmentArgs>()
    /**
     * The factory lambda reads sessionId and isWorkshop from the navigation arguments, so the
     * arguments must be set before sessionVM is first used.
     */
    internal val sessionVM: SessionViewModel by viewModels { SessionViewModel(sessionId, isWorkshop) }
    internal val rewardsVM: RewardsViewModel by viewModels()
    /**
     * Created on first access and kept for the fragment's lifetime; setupSessionLinks replaces its
     * dataset instead of creating a new adapter.
     */
    private val sessionLinksAdapter by lazy { MutableNanoAdapter() }

    /**
     * These getters read navArgs on every access rather than caching the values.
     */
    private val sessionId get() = navArgs.sessionId
    internal val sessionTitle get() = navArgs.sessionTitle
    private val isWorkshop get() = navArgs.isWorkshop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window resizes for the keyboard while this fragment exists, and onDestroy restores
        // pan mode for the screens that follow.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        // Runs in onCreate, so it fires once per fragment instance, not on each view recreation.
        trackSessionDetails(sessionTitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * The binding is not stored in a field, so all view access goes through the binding captured
     * by the lambdas in useBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            SessionDetailsFragmentBinding.inflate(inflater, container, false).apply { useBinding(this) }.root

    private fun useBinding(binding: SessionDetailsFragmentBinding) {
        // Gives the layout's LiveData expressions the view lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sessionViewModel = sessionVM

        binding.swipe.setOnRefreshListener {
            refreshSessionData(binding.swipe)
        }

        setToolbar(binding.sessionActionbar, true)

        with(binding.inclLinks.rvLinks) {
            layoutManager = LinearLayoutManager(context)
            adapter = sessionLinksAdapter
        }

        // Only successful results are handled; a failure leaves the current UI unchanged. A
        // FullSession gets its link section, any other schedulable hides it, and both get the
        // shared details model.
        sessionVM.schedulable.observe(viewLifecycleOwner) { result ->
            result.onSuccess { session ->
                when {
                    session is FullSession -> setupSessionLinks(binding, session)
                    else -> binding.inclLinks.root.gone()
                }
                setupSchedulableUIModel(binding, session)
            }
        }

        binding.questionInputUI = QuestionInputUI {
            // The Editable is passed through so askQuestion can clear it after a successful
            // submit; the non-null assertion throws if the field's text is null.
            askQuestion(binding.inclSessionQuestion.etSessiondetailsQuestion.text!!)
        }

        sessionVM.totalPolls.observe(viewLifecycleOwner) {
            binding.respondedPollsUI = RespondedPollsUI(it, ::onPollsClicked)
        }

        // Shared by the three rating buttons: it scrolls to the bottom so the submit button is in
        // view, then bounces that button.
        val scrollDownAndCTA = {
            binding.sessionScroller.fullScroll(View.FOCUS_DOWN)
            binding.inclSessionRating.btnRatesessionSubmit.makeViewBounce()
        }

        sessionVM.canRate.observe(viewLifecycleOwner) { canRate ->
            if (canRate) {
                // The rating UI is built only when rating is allowed. It is rebuilt on each reward
                // emission from the current rating count and the reward's required ratings.
                rewardsVM.reward.observe(viewLifecycleOwner) { reward ->
                    binding.ratingInputUI = RatingInputUI(
                            ratingCount = rewardsVM.ratingCount,
                            requiredRatings = reward.ratingsNeeded(),
                            onGreenClick = {
                                sessionVM.selectRating(RatingValue.GREEN)
                                scrollDownAndCTA()
                            },
                            onYellowClick = {
                                sessionVM.selectRating(RatingValue.YELLOW)
                                scrollDownAndCTA()
                            },
                            onRedClick = {
                                sessionVM.selectRating(RatingValue.RED)
                                scrollDownAndCTA()
                            },
                            onSubmitClick = {
                                val comment = binding.inclSessionRating.etRatesessionComments.text
                                        .toString()
                                        .nullIfEmpty()
                                submitRating(comment)
                            }
                    )
                }
            }
        }

        sessionVM.activePoll.observe(viewLifecycleOwner) { poll ->
            if (binding.activePollUI == null && poll != null) {
                Vibrator.touch(requireContext())
            }

            binding.activePollUI = poll?.let {
                // The answered flag is read when the poll is emitted and fixed into that popup
                // model.
                PollPopupUI(it, sessionVM.hasPollBeenAnswered(it.id), ::onActivePollClick)
            }
        }
    }

    // Stops the refresh indicator once the session data has been reloaded.
    private fun refreshSessionData(swipe: SwipeRefreshLayout): Job = lifecycleScope.launch {
        // The refresh is awaited, so the indicator is cleared only after it returns.
        sessionVM.refresh()
        swipe.isRefreshing = false
    }

    /**
     * Opens the polling screen for this session; it is reached from the responded-polls UI and
     * from an unanswered active poll.
     */
    internal fun onPollsClicked() {
        val action = SessionDetailsFragmentDirections.sessionFragmentToPollingFragment(sessionId)
        Nav.with(view).to(action, false)
    }

    internal fun onActivePollClick(clicked: Poll, hasBeenAnswered: Boolean) {
        // Rechecks the view model instead of using the hasBeenAnswered parameter, so the result
        // reflects the state at click time.
        if (sessionVM.hasPollBeenAnswered(clicked.id)) {
            toast("You have already participated in this poll!")
        } else {
            onPollsClicked()
        }
    }

    internal fun setupSchedulableUIModel(binding: SessionDetailsFragmentBinding, sched: FullSchedulable) {
        // The favourite state is read once when the model is built. The model is rebuilt on each
        // schedulable emission, and the speaker callback ignores its first argument.
        binding.uiModel = FullSchedulableUI(
                sched,
                sessionVM.isFavourite(),
                { _, speaker ->
                    goToSpeaker(speaker)
                },
                { sessionVM.toggleFavourite() }
        )
    }

    /**
     * Will post the question.
     *
     * It will show a Toast on success,
     * - "Your question has been submitted"
     *
     * It will show a Toast on failure,
     * - If the question is less than 5 characters
     * - "Your question is too short"
     *     - Else
     * - "An unexpected error has occurred"
     */
    private fun askQuestion(editable: Editable) {
        val question: String = editable.toString()
        // Length counts every character, including spaces: "Hi ?" (4) is rejected, while "Why??"
        // (5) is sent.
        if (question.length < 5) {
            toast("Your question is too short")
        } else {
            lifecycleScope.launch {
                sessionVM.askQuestion(question).invoke {
                    onSuccess {
                        toast("Your question has been submitted")
                        // The field is cleared only on success, so the text stays after an error.
                        editable.clear()
                    }
                    onError {
                        toast("An unexpected error has occurred")
                    }
                    onCompleted {
                        trackSentQuestion(sessionTitle)
                    }
                }
            }
        }
    }

    private fun goToSpeaker(speaker: SimpleSpeaker) {
        Nav.with(view).to(SessionDetailsFragmentDirections.actionSessionFragmentToSpeakerDetailsFragment(speaker.id))
    }

    /**
     * Submits the selected rating together with [comment].
     *
     * It will show a Toast on success,
     * - "The team appreciates your feedback"
     *
     * And on error show the error message.
     */
    internal fun submitRating(comment: String?) {
        lifecycleScope.launch {
            sessionVM.rateSession(comment).invoke {
                onSuccess {
                    toast("The team appreciates your feedback")
                }
                onError { error ->
                    toast(error.message ?: "")
                }
                onCompleted {
                    // selectedRating is read from the view model when the completion callback
                    // runs.
                    trackSentRating(sessionTitle, sessionVM.selectedRating)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the up arrow enabled by setToolbar and returns Nav's result as the handled
            // flag.
            android.R.id.home -> Nav.with(view).navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }

    internal fun setupSessionLinks(binding: SessionDetailsFragmentBinding,
                                   session: FullSession) {

        // Each entry is built only when its URL is non-null. Slides go to downloadFile and YouTube
        // opens an external viewer.
        val sessionLinkModels = listOf(
                with(session) { if (session.slidesUrl != null) SessionLinkModel("Slides", session.slidesUrl, R.drawable.ic_slides, ::downloadFile) else null },
                with(session) { if (session.youtubeUrl != null) SessionLinkModel("YouTube", session.youtubeUrl, R.drawable.ic_youtube_link, ::launchActivityForURI) else null }
        )

        with(binding.inclLinks.root) {
            val listItemLinks = sessionLinkModels.filterNotNull().map { SessionLinkListItem(it) }
            // With both URLs null the list is empty and the section is hidden. With only slides
            // there is one item and the section is shown.
            if (listItemLinks.isNotEmpty()) {
                visible()
                sessionLinksAdapter.updateDataset(listItemLinks)
            } else {
                gone()
            }
        }
    }

    private fun launchActivityForURI(link: SessionLinkModel) {
        val uri = Uri.parse(link.linkURL)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun hasPermission(permission: String) =
            ContextCompat.checkSelfPermission(requireContext(), permission).isGranted

    private fun downloadFile(link: SessionLinkModel) {

        val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE

        if (!hasPermission(permission)) {
            // The download is not retried after the request; the result handler only tells the
            // user to try again.
            requestPermissions(arrayOf(permission), CODE_PERMISSION_STORAGE)
        } else {
            val uri = Uri.parse(link.linkURL)
            val request = DLManager.request(uri)
                    .title(link.filename)
                    .description("Downloading talk slides")
                    .alwaysVisible()
                    .allowDataAndWifi()
                    .allowOverRoaming()
                    .storeInDownloads(link.filename)

            // A null context or download manager leads to the failure toast.
            context?.downloadManager
                    ?.enqueue(request)
                    ?.let {
                        toast("Download started…")
                    } ?: toast("A problem occured while trying to download")
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        when (requestCode) {

            CODE_PERMISSION_STORAGE -> {
                when {
                    // An empty grantResults array, as when the request is cancelled, is treated as
                    // denied.
                    grantResults.firstOrNull()?.isGranted == true -> toast("You may download the file now ")
                    else -> longToast("We need access to the disk to download the file")
                }
            }

        }

    }

    /**
     * Used both for checkSelfPermission results and for the grant results returned from the
     * permission request.
     */
    private val Int.isGranted get() = this == PackageManager.PERMISSION_GRANTED

    companion object {
        /**
         * Matched in onRequestPermissionsResult; any other request code is ignored there.
         */
        private const val CODE_PERMISSION_STORAGE = 1004
    }

    override val screenName: String = "Session details"
}
