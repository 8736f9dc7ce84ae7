/*
 * Lets the user edit the schedule's tag filter on a working copy and shows how many sessions that
 * filter would display before anything is committed. The activity-scoped ScheduleViewModel
 * supplies two things: the tag list, which fills a checkbox RecyclerView, and the committed
 * filter, which is copied into temporaryFilterChanges. Each checkbox change, reset or new
 * committed filter recounts sessions through lookForFilteredSessions. That method runs
 * countDisplayedSessions in the lifecycle scope and writes the result into the applied-filters
 * label. Only the save menu item hands the working copy to updateFilters; leaving through the home
 * button keeps the committed filter unchanged.
 */
package com.obnefen.conference3.ui.schedule.filter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.SchedulefilterFragmentBinding
import com.obnefen.conference3.model.ScheduleFilterDataObject
import com.obnefen.conference3.model.Timeslot
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.ui.schedule.ScheduleViewModel
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.ManageCheckBoxChange
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.ext.withDefaultContext
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ScheduleFilterFragment : TrackableFragment(), Logging {

    /**
     * Assigned at the end of onCreateView; while it is null, updateTagFilter returns null and the
     * label update is skipped.
     */
    private var binding: SchedulefilterFragmentBinding? = null
    /**
     * Assigned only in the selectedFilterData observer; the reset button, the checkbox callbacks
     * and the save item all read and mutate this copy.
     */
    private lateinit var temporaryFilterChanges: ScheduleFilterDataObject

    /**
     * Scoped to the activity's ViewModelStore, so this fragment gets the same ScheduleViewModel
     * instance as anything else requesting it from that activity.
     */
    private val scheduleVM: ScheduleViewModel by createViewModelLazy(
        ScheduleViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val infl = SchedulefilterFragmentBinding.inflate(inflater, container, false)

        // Use this toolbar in this fragment as the ActionBar
        setToolbar(infl.schedulefilterToolbar, true)

        infl.tvResetFilter.setOnClickListener {
            lifecycleScope.launch {
                // Clears only the working copy, because the observer gave it its own TreeSet,
                // distinct from the committed one.
                withDefaultContext { temporaryFilterChanges.selectedTags.clear() }
                lookForFilteredSessions(temporaryFilterChanges.selectedTags)
                // Notifies the adapter so every row rebinds against the now-empty selection and
                // the checkboxes show as unticked.
                launch { infl.rvSchedulefilterFilterTags.adapter?.notifyDataSetChanged() }
            }
        }

        scheduleVM.conferenceTags.observe(viewLifecycleOwner, Observer(::updateTagFilter))

        // Each new committed filter discards any uncommitted ticks and replaces them with fresh
        // copies of its sets.
        scheduleVM.selectedFilterData.observe(viewLifecycleOwner) {
            // Reset the temporary data
            temporaryFilterChanges =
                it.copy(TreeSet(it.selectedTags), TreeSet(it.favouriteSessions))
            // Recounts straight away, so the label matches the committed filter as soon as it
            // arrives.
            lookForFilteredSessions(temporaryFilterChanges.selectedTags)
        }

        binding = infl

        return infl.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_schedulefilter_actionbar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> Nav.with(view).popBackStack()

        R.id.menu_schedulefilter_savefilter -> {
            logD("Saving filter")
            // Commits the working copy, including any ticks made since the last committed value
            // arrived.
            scheduleVM.updateFilters(temporaryFilterChanges)
            Nav.with(view).popBackStack()
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun updateTagFilter(filterData: List<String>): RecyclerView? =
        binding?.rvSchedulefilterFilterTags?.apply {
            // Each tag-list emission replaces both the layout manager and the adapter. The TreeSet
            // removes duplicates and sorts the tags, so ["b", "a", "b"] becomes [a, b].
            layoutManager = LinearLayoutManager(context)
            adapter = TagFilterAdapter(
                TreeSet(filterData.toSet()),
                object : ManageCheckBoxChange<String> {
                    override fun onCheckBoxChange(
                        checked: Boolean,
                        item: String,
                    ): Unit = temporaryFilterChanges.let { filter ->
                        trackTagBeingFiltered(item, isSelected = checked)
                        // Mutates the working set in place; the ViewModel sees the change only
                        // after a save.
                        if (checked) filter.selectedTags.add(item)
                        else filter.selectedTags.remove(item)

                        """
                        Temporary: ${filter.selectedTags.size}
                        vs
                        Commited: ${scheduleVM.selectedFilterData.value?.selectedTags?.size}
                        changes""".trimStart().trimMargin().also { Log.d("TAGS", it) }

                        lookForFilteredSessions(filter.selectedTags)

                    }

                    // Answers from the working copy, so rows reflect uncommitted ticks.
                    override fun isItemSelected(item: String): Boolean {
                        return temporaryFilterChanges.selectedTags.contains(item)
                    }
                },
            )
        }


    internal fun lookForFilteredSessions(selectedTags: Set<String>) {
        // With no schedule loaded yet, the label shows 0 of 0. The unfiltered schedule gives the total.
        val daySchedules =
            scheduleVM._scheduleSource.value?.result?.days
                ?: emptyList()

        // Keeps the slots grouped by day, so countDisplayedSessions can count each day in its own
        // job.
        val timeslots: List<List<Timeslot>> =
            daySchedules.map { it.timeSlots }

        lifecycleScope.launch {
            // A copy, so later ticks or a reset do not change the set the counting jobs read.
            val (chosen, tot) =  countDisplayedSessions(timeslots, selectedTags.toSet())

            // If the binding is null by the time the count finishes, the label is left untouched.
            binding?.tvFiltersApplied?.apply {
                text = resources.getString(
                    R.string.schedulefilter_filtering_template,
                    chosen,
                    tot
                )
            }
        }
    }


    /**
     * Starts one async job per day on Dispatchers.Default in lifecycleScope and returns
     * (displayed, total) summed across days. For example, day results (1, 5) and (2, 3) give (3,
     * 8), and an empty day list gives (0, 0).
     */
    internal suspend fun countDisplayedSessions(
        days: List<List<Timeslot>>,
        selectedTags: Set<String>
    ): Pair<Int, Int> {
        var displayed = 0
        var total = 0

        val deferredCounts = days.map { currentDay ->
            lifecycleScope.async(Dispatchers.Default) {
                val selectedForCurrentDay = currentDay.sumOf {
                    it.schedulables.count {
                        // A session counts once if any of its tags is selected; an empty selection
                        // shows every session, as Util.filter does. For example, slots of 3 and 2
                        // sessions with one matching give 1 of 5.
                        selectedTags.isEmpty() || it.tags.any { tag -> tag in selectedTags }
                    }
                }

                // The total ignores the filter and counts every schedulable in the day's slots.
                val totalForCurrentDay = currentDay.sumOf { it.schedulables.size }

                selectedForCurrentDay to totalForCurrentDay
            }
        }

        // Waits for every day's job before summing, so displayed and total are only changed in the
        // calling coroutine and never from the worker jobs.
        deferredCounts.awaitAll().forEach { result ->
            result.let { (chosenForDay, totalForDay) ->
                displayed += chosenForDay
                total += totalForDay
            }
        }

        return displayed to total
    }

    /**
     * Reported as the screen name through TrackableFragment's screenName property.
     */
    override val screenName: String
        get() = "Filter"
}
