/*
 * Shows the conference speakers in a RecyclerView with a search box and swipe-to-refresh. The view
 * model's speakers list is observed, and each emission rebuilds the adapter rows and toggles the
 * empty placeholder. Search text goes to the view model as a filter, so the filtered list comes
 * back through the same observer. Tapping a row navigates to that speaker's details screen.
 */
package com.obnefen.conference3.ui.speakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.SpeakerListFragmentBinding
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.ui.model.SpeakerlistSpeakerUI
import com.obnefen.conference3.util.MutableNanoAdapter
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.setToolbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpeakerListFragment : TrackableFragment() {

    /**
     * Created lazily once per fragment instance, so the same adapter is reused when the view is
     * recreated.
     */
    private val speakerAdapter by lazy { MutableNanoAdapter() }

    private val viewModel: SpeakerListViewModel by viewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_speakerlist_actionbar, menu)
        val searchItem = menu.findItem(R.id.speakerlistmenu_filterspeakers)
        val searchView = searchItem?.actionView as SearchView
        // Filtering reacts to each text change rather than to submit.
        searchView.setOnQueryTextListener(querySearchListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SpeakerListFragmentBinding.inflate(inflater, container, false)
        useBinding(binding)
        return binding.root
    }

    private fun useBinding(binding: SpeakerListFragmentBinding) = with(binding) {
        setToolbar(speakerlistActionbar)
        swipeSpeakers.setOnRefreshListener { refreshSpeakerList(swipeSpeakers) }
        rvSpeakersSpeakerlist.adapter = speakerAdapter
        rvSpeakersSpeakerlist.layoutManager = LinearLayoutManager(rvSpeakersSpeakerlist.context)
        // Observation is tied to the view lifecycle, so it stops when this view is destroyed even
        // though the fragment can live on.
        viewModel.speakers.observe(viewLifecycleOwner) { createRows(binding, it) }
    }

    /**
     * Runs in the fragment's scope, and the spinner is cleared only after refresh() returns.
     */
    private fun refreshSpeakerList(swipeView: SwipeRefreshLayout): Job = lifecycleScope.launch {
        viewModel.refresh()
        swipeView.isRefreshing = false
    }

    private val querySearchListener = object : SearchView.OnQueryTextListener {
        // Returning false leaves submit handling to the SearchView itself.
        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(text: String?): Boolean {
            // A null query is treated as an empty filter, as when the box is cleared.
            viewModel.updateTextFilter(text.orEmpty())
            return true
        }
    }

    /**
     * Each speaker gets a row model bound to the same click handler.
     */
    private fun List<SimpleSpeaker>.toUI() =
        map { SpeakerlistSpeakerUI(it, ::onSpeakerClick) }

    // Navigation goes through the fragment's root view, not the clicked row
    private fun onSpeakerClick(_view: View, model: SimpleSpeaker) {
        val speakerId = model.id
        // The speaker id is the only argument handed to the details screen.
        val directions = SpeakerListFragmentDirections.actionSpeakerListFragmentToSpeakerDetailsFragment(speakerId)
        Nav.with(view).to(directions, false)
    }

    private fun createRows(binding: SpeakerListFragmentBinding, speakers: List<SimpleSpeaker>) = with(binding) {
        // The placeholder shows only for an empty list, for example when no speaker matches the
        // filter.
        inclEmptyspeakers.isVisible = speakers.isEmpty()
        speakerAdapter.updateDataset(speakers.toUI())
    }


    override val screenName = "Speaker List"

}
