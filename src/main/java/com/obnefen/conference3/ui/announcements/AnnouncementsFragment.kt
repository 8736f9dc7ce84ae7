/*
 * Shows the list of announcements held by an activity-scoped view model and lets the user refresh
 * it, mark everything read or open one item. onCreateView inflates the layout, applies inset
 * padding and then wires the toolbar, the buttons, the swipe gesture and the list. Each emission
 * from the view model goes through onReceiveNews, which sorts and wraps the items into rows for
 * the adapter. Tapping a row marks that item read before the details screen opens.
 */
package com.obnefen.conference3.ui.announcements

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obnefen.conference3.activities.AnnouncementDetailsActivity
import com.obnefen.conference3.databinding.AnnouncementsFragmentBinding
import com.obnefen.conference3.model.New
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.MutableNanoAdapter
import com.obnefen.conference3.util.ext.hasNewBeenSeen
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.setToolbar
import dev.chrisbanes.insetter.Insetter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnnouncementsFragment : TrackableFragment(), Logging {

    /**
     * Scoped to the hosting activity, so this instance is shared with that activity and outlives
     * this fragment's removal.
     */
    private val announcementsVM: AnnouncementsViewModel by activityViewModels()

    /**
     * Built once per fragment instance, so it survives view recreation and is attached again to
     * each new list in useBinding.
     */
    private val nanoAdapter by lazy {
        MutableNanoAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = AnnouncementsFragmentBinding.inflate(inflater, container, false)

        padViewsToFitSystemWindows(binding)

        useBinding(binding)

        return binding.root
    }

    // Pads the root view top and bottom by the system window insets, keeping its horizontal padding
    private fun padViewsToFitSystemWindows(binding: AnnouncementsFragmentBinding) {
        Insetter.setOnApplyInsetsListener(binding.root) { view, insets, _ ->
            view.setPadding(
                view.paddingLeft,
                insets.systemWindowInsetTop,
                view.paddingRight,
                insets.systemWindowInsetBottom,
            )
        }
    }

    private fun useBinding(binding: AnnouncementsFragmentBinding) {
        setToolbar(binding.tbAnnouncements, displayHomeButton = true)

        binding.btnMarkAllAsRead.setOnClickListener {
            announcementsVM.markAnnouncementsAsRead()
        }

        binding.swipe.setOnRefreshListener {
            refreshAnnouncements(binding.swipe)
        }

        binding.rvAnnouncementList.apply {
            adapter = nanoAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even if the
        // fragment itself lives on.
        announcementsVM.announcements.observe(viewLifecycleOwner, ::onReceiveNews)
    }

    /**
     * The spinner is turned off only after refresh() returns; the Job is returned so a caller can
     * wait for or cancel the refresh.
     */
    fun refreshAnnouncements(swipe: SwipeRefreshLayout): Job = lifecycleScope.launch {
        announcementsVM.refresh()
        swipe.isRefreshing = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button removes this fragment from its parent manager directly instead of passing
        // the item to super.
        return if (item.itemId == android.R.id.home) {
            parentFragmentManager.beginTransaction()
                .remove(this@AnnouncementsFragment)
                .commit()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears the menu after super has run, so this screen shows no options items.
        menu.clear()
    }

    private fun onReceiveNews(news: List<New>) {
        // Returns without updating the list when the fragment is detached, because the seen flags
        // are read from Context preferences.
        val context = this.context ?: return

        // Newest first: items published at times 5 and 9 become rows in the order 9, 5, and each
        // row's seen flag is looked up by item id.
        val newsRowDatas = news
            .sortedByDescending { it.publicationTime }
            .map { newsItem ->
                AnnouncementRowData(
                    new = newsItem,
                    seen = context.prefs.hasNewBeenSeen(newsItem.id),
                    onClick = ::onAnnouncementClick,
                )
            }
            .map(::AnnouncementRow)

        // The whole dataset is replaced on every emission, so rows always match the latest list.
        nanoAdapter.updateDataset(newsRowDatas)
    }

    private fun onAnnouncementClick(clickedNew: New) {
        // The item is marked read before the details screen starts.
        announcementsVM.markNewAsRead(clickedNew.id)
        context?.let { context -> AnnouncementDetailsActivity.launchMe(context, clickedNew) }
    }

    override val screenName: String
        get() = "Announcements"
}
