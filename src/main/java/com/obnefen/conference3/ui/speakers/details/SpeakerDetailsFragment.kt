/*
 * Shows one speaker's details screen for the speaker id taken from the navigation arguments, which
 * also feeds the view model factory. Once the view is inflated, useBinding sets up the toolbar,
 * both lists and pull-to-refresh, then observes the speaker. Each successful result rebinds the
 * layout and rebuilds the networking and sessions adapters. List rows call back into this
 * fragment, which then opens a link, moves to another speaker or opens a session.
 */
package com.obnefen.conference3.ui.speakers.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obnefen.conference3.databinding.SpeakerDetailsFragmentBinding
import com.obnefen.conference3.model.Network
import com.obnefen.conference3.model.Schedulable
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.ui.model.NetworkUI
import com.obnefen.conference3.ui.model.SchedulableUI
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.NanoAdapter
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.ext.toast
import com.obnefen.conference3.util.ext.viewModels

import io.tpa.tpalib.TPA

import kotlinx.coroutines.launch

class SpeakerDetailsFragment : TrackableFragment() {
    /**
     * Set after the first successful load, so the visit is tracked once per fragment instance and
     * not again when a refresh or a recreated view emits the speaker again.
     */
    var hasBeenTracked = false

    override val screenName: String = "Speaker Details"

    private val navArgs: SpeakerDetailsFragmentArgs by navArgs()
    /**
     * The factory reads speakerId lazily from the navigation arguments, so the view model is built
     * for the speaker this screen was opened with.
     */
    private val viewModel: SpeakerDetailsViewModel by viewModels {
        SpeakerDetailsViewModel(speakerId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = SpeakerDetailsFragmentBinding.inflate(inflater, container, false)
            .also { useBinding(it) }
            .root

    private fun useBinding(binding: SpeakerDetailsFragmentBinding) {
        setToolbar(binding.speakerdetailsActionbar, true)
        binding.rvNetworking.layoutManager = LinearLayoutManager(context)
        binding.rvSessions.layoutManager = LinearLayoutManager(context)

        // Pull-to-refresh goes through refreshSpeaker, which is also what hides the spinner
        // afterwards.
        binding.swipe.setOnRefreshListener {
            refreshSpeaker(binding.swipe)
        }

        viewModel.speaker.observe(viewLifecycleOwner) { res ->
            res {
                onSuccess {
                    // Give the object to the binding
                    binding.speaker = it
                    // Give the corresponding objects to the recyclerviews
                    binding.rvNetworking.adapter = NanoAdapter(it.network.toNetworkUI())
                    // Both adapters are replaced on every successful result, so a refresh shows
                    // the new lists instead of adding to the old ones.
                    binding.rvSessions.adapter = NanoAdapter(it.givenScheduleables.toSchedulableUI())

                    //Track speaker visited
                    if (!hasBeenTracked) {
                        trackSpeakerDetails(it)
                        hasBeenTracked = true
                    }
                }
            }
        }

    }

    /**
     * Runs in the fragment's lifecycle scope, so the work is cancelled when the fragment is
     * destroyed. The spinner is hidden only after refresh() returns.
     */
    private fun refreshSpeaker(swipe: SwipeRefreshLayout) = lifecycleScope.launch {
        viewModel.refresh()
        swipe.isRefreshing = false
    }

    private val speakerId get() = navArgs.speakerId

    /**
     * Each session row gets two callbacks. A speaker tap goes to onSpeakerClick, and the second
     * callback opens the session for the model it is given, ignoring its first argument.
     */
    internal fun List<Schedulable>.toSchedulableUI() = map { SchedulableUI(it, this@SpeakerDetailsFragment::onSpeakerClick, { _, model -> navigateToSchedulable(model) }) }

    private fun onSpeakerClick(speaker: SimpleSpeaker) {
        speaker.id.let {
            // Tapping the speaker already on screen only shows a toast, which avoids stacking a
            // duplicate of this screen. Any other id opens a new details screen through the self
            // action.
            if (it == speakerId)
                toast("This is the current speaker!")
            else
                Nav.with(view).to(SpeakerDetailsFragmentDirections.actionSpeakerDetailsFragmentSelf(it))
        }
    }

    /**
     * Each network row's callback ignores its first argument and passes the Network on to
     * onNetworkClick.
     */
    internal fun List<Network>.toNetworkUI() = map { NetworkUI(it, { _, net -> onNetworkClick(net) }) }


    private fun navigateToSchedulable(sched: Schedulable) {
        // The session screen receives the chosen item's id, workshop flag and title, in that
        // order.
        Nav.with(view).to(SpeakerDetailsFragmentDirections.actionSpeakerDetailsFragmentToSessionFragment(
                sched.id,
                sched.isWorkshop,
                sched.title))
    }


    private fun onNetworkClick(net: Network) {
        try {
            // Attempt to use the URI
            val uri = net.uri?.let { Uri.parse(it) } ?: run { toast(net.networkKey); return }
            // We have a valid URI, create an "intent" that.. well.. intends to do something.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Throws ActivityNotFoundException when no installed app can handle ACTION_VIEW for
            // this URI.
            startActivity(intent)
        } catch (exn: ActivityNotFoundException) {
            // If there's no Activity to fulfil our "intent"
            toast("You don't have any activites that are able to handle this")
        } catch (exn: Exception) {
            // The ActivityNotFoundException clause must stay first because it is a subclass of
            // Exception. Any other failure is reported as non-fatal and nothing is shown to the
            // user.
            TPA.reportNonFatalIssue(exn, "Unhandleable URI")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The home item navigates up, and every other item falls through to the default handling.
        android.R.id.home -> Nav.with(view).navigateUp()
        else -> super.onOptionsItemSelected(item)
    }
}
