/*
 * A fragment that builds a vertical, scrollable column inside its binding root. It fills that
 * column with child fragments from the polling view model's list of visible polls. It also
 * implements PollingViewModelProvider and passes itself to the active poll page, so that page uses
 * this screen's view model, created with the session id.
 */
package com.obnefen.conference3.ui.polling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.FragmentPollingReviewBinding
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.viewModels

/**
 * The polls of one session: the active poll to vote on first, then the results of the finished ones.
 */
class PollingReviewFragment : Fragment(), PollingViewModelProvider {

    private val navArgs: PollingReviewFragmentArgs by navArgs()

    private val pollingVM: PollingViewModel by viewModels { PollingViewModel(navArgs.sessionId) }

    override fun provide() = pollingVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPollingReviewBinding.inflate(inflater, container, false)
        // The layout is a bare root, so the list of poll pages is built here. Its id must be a
        // resource id that stays the same when the fragments are restored.
        val pollList = LinearLayout(inflater.context).apply {
            id = R.id.pollingFragment
            orientation = LinearLayout.VERTICAL
        }
        (binding.root as ViewGroup).addView(NestedScrollView(inflater.context).apply { addView(pollList) })
        // Polls are fetched every few seconds; the pages are rebuilt only when a poll appears,
        // goes or changes state, so a chosen answer is not lost on each fetch.
        pollingVM.visiblePolls.distinctUntilChanged().observe(viewLifecycleOwner) { showPolls(it) }
        return binding.root
    }

    /**
     * Each list replaces all child pages in one transaction. Every existing child is removed, then
     * a page for the first active poll is added if there is one, followed by a result page per
     * finished poll in list order.
     */
    private fun showPolls(polls: List<Poll>) = childFragmentManager.commit {
        childFragmentManager.fragments.forEach { remove(it) }
        // Only the first active poll gets a page. That page receives this fragment rather than the
        // poll, and its callback asks Nav to navigate up from this screen.
        polls.firstOrNull { it.isActive }?.let {
            add(R.id.pollingFragment, ActivePollFragment.create(this@PollingReviewFragment) { Nav.with(view).navigateUp() })
        }
        polls.filter { it.isFinished() }.forEach { add(R.id.pollingFragment, FinishedPollFragment.create(it)) }
    }
}
