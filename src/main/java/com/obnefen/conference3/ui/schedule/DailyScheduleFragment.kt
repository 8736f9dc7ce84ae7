/*
 * Shows one conference day's timeslots as a list with sticky headers, built from the schedule in a
 * ScheduleViewModel shared across the activity. onCreateView inflates the page, wires
 * swipe-to-refresh and hands useBinding any Bundle stored for this day in the companion states
 * map. Each schedule emission flattens the day into header and session rows for stickyAdapter. It
 * then either restores the stored scroll state or scrolls to the timeslot running now.
 * onSaveInstanceState writes the layout manager's state into states under the day index, so a
 * later instance for the same day can read it back.
 */
package com.obnefen.conference3.ui.schedule

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.ScheduleSingledayPageBinding
import com.obnefen.conference3.model.ConferenceDay
import com.obnefen.conference3.model.Schedulable
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.model.SimpleTimeslot
import com.obnefen.conference3.model.Timeslot
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.ui.model.SchedulableUI
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.NanoBindable
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.visible
import com.obnefen.conference3.util.ext.withDefaultContext
import kotlinx.coroutines.launch

class DailyScheduleFragment :
    TrackableFragment(),
    Logging {

    /**
     * Scoped to the activity's ViewModelStore, so every day page observes the same
     * ScheduleViewModel and schedule.
     */
    private val scheduleVM: ScheduleViewModel by createViewModelLazy(
        ScheduleViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Gives an empty string when no title was stored; requireArguments throws if the fragment has
     * no arguments, so instances come from create.
     */
    private val dayTitle: String get() = requireArguments().getString(KEY_TITLE) ?: ""

    override val extraTags: Map<String, String> get() = mapOf("Schedule day (dd MMM)" to dayTitle)

    override val screenName = "Day of Conference"

    /**
     * Zero-based day position, used both as the key into states and as the index into
     * schedule.days.
     */
    internal val index: Int get() = requireArguments().getInt(KEY_INDEX)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ScheduleSingledayPageBinding.inflate(inflater, container, false)

        // Reads the companion map rather than the framework's savedInstanceState, so state saved
        // by an earlier instance for this day is recalled; null the first time a day is shown.
        val recallState = states[index]
        useBinding(binding, recallState)

        binding.scheduleSwipe.setOnRefreshListener {
            refreshSchedule(binding.scheduleSwipe)
        }
        return binding.root
    }

    /**
     * The spinner is cleared only after refresh returns, inside the fragment's lifecycle scope.
     */
    internal fun refreshSchedule(swipeRefresh: SwipeRefreshLayout) = lifecycleScope.launch {
        scheduleVM.refresh()
        swipeRefresh.isRefreshing = false
    }

    private fun useBinding(
        binding: ScheduleSingledayPageBinding,
        savedInstanceState: Bundle?
    ) {
        with(binding.rvScheduleSessions) {
            setHasFixedSize(true)
            // The layout manager takes the same adapter instance so it can ask which rows are
            // sticky headers.
            layoutManager = StickyLayoutManager(context, stickyAdapter)
            adapter = stickyAdapter
        }

        scheduleVM.schedule.observe(viewLifecycleOwner) {
            // Throws if the schedule has fewer than index + 1 days.
            val conferenceDay = it.days[index]

            stickyAdapter.updateDataset(schedulize(conferenceDay.timeSlots))

            // Null when there is no bundle, no stored layout state, or no layout manager; only
            // then does the scroll to the current slot run.
            val hasRestoredState = savedInstanceState?.let { bundle ->
                val scheduleSessions = binding.rvScheduleSessions
                val recyclerState = restoreRecyclerState(bundle)

                recyclerState?.let {
                    scheduleSessions.layoutManager?.onRestoreInstanceState(recyclerState)
                }
            }

            // only scroll to the current timeslot if we don't have some previously saved state
            // to restore to (makes for bad UX to override the previosuly saved scroll position)
            if (hasRestoredState == null) {
                lifecycleScope.launch {
                    findCurrentTimeslotPosition(conferenceDay)?.also { binding.rvScheduleSessions.smoothScrollToPosition(it) }
                }
            }

            if (conferenceDay.timeSlots.isEmpty()) {
                binding.rvScheduleSessions.gone()
                binding.inclEmptyRecyclerPlaceholder.visible()
            } else {
                binding.rvScheduleSessions.visible()
                binding.inclEmptyRecyclerPlaceholder.gone()
            }
        }
    }

    internal fun restoreRecyclerState(savedInstanceState: Bundle): Parcelable? {
        // The key is the simple class name, which must match what saveRecyclerState writes.
        return savedInstanceState.getParcelable(LinearLayoutManager::class.java.simpleName)
    }

    private fun saveRecyclerState(outState: Bundle, recyclerViewState: Parcelable?) {
        outState.putParcelable(LinearLayoutManager::class.java.simpleName, recyclerViewState)

        // Stored per day index for as long as the companion object lives, and a later save for the
        // same day replaces it.
        states[index] = outState
    }

    /**
     * Gives the adapter row of the first timeslot whose isNow is true, or null when none is.
     * Example: slots with 2 and 1 sessions come before the current one, so its header is row
     * (1+2)+(1+1) = 5.
     */
    suspend fun findCurrentTimeslotPosition(conferenceDay: ConferenceDay) = withDefaultContext {
        conferenceDay.timeSlots
            .withIndex()
            .firstOrNull { it.value.isNow() }
            ?.let { this@DailyScheduleFragment.toUISchedulePosition(conferenceDay.timeSlots.take(it.index)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val scheduleSessions = view?.findViewById<RecyclerView>(R.id.rv_scheduleSessions)
        // If the layout manager is not a LinearLayoutManager, nothing is saved for this day.
        val layoutManager = (scheduleSessions?.layoutManager as? LinearLayoutManager)

        layoutManager?.onSaveInstanceState()?.let { recyclerViewState ->
            saveRecyclerState(outState, recyclerViewState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.saveFragmentInstanceState(this)
    }

    /**
     * Each timeslot becomes its header followed by its schedulables in order; slots with 2 and 0
     * sessions give header, session, session, header. The SimpleTimeslot cast throws for any other
     * Timeslot type.
     */
    internal fun schedulize(timeslots: List<Timeslot>): List<NanoBindable<*>> {
        return timeslots.map { timeslot ->
            listOf(TimeSlotHeader(timeslot as SimpleTimeslot))
                .plus(toSchedulableUI(timeslot.schedulables))
                .toList()
        }.flatten()
    }

    private fun toSchedulableUI(schedulables: List<Schedulable>) = schedulables.map {
        SchedulableUI(it, ::onSpeakerClick, ::onSchedulableClick)
    }

    private fun onSpeakerClick(simpleSpeaker: SimpleSpeaker) = scheduleVM.selectSpeaker(simpleSpeaker)

    private fun onSchedulableClick(v: View, sched: Schedulable) = scheduleVM.selectSchedulable(sched)

    /**
     * Each earlier timeslot takes its header row plus one row per schedulable, as in schedulize.
     */
    private fun toUISchedulePosition(earlierSlots: List<Timeslot>) = earlierSlots.sumOf { 1 + it.schedulables.size }

    /**
     * Created once per fragment instance, so it outlives view recreation while the fragment object
     * lives.
     */
    internal val stickyAdapter: StickyAdapter by lazy {
        StickyAdapter()
    }

    companion object {
        private const val KEY_INDEX = "index"
        private const val KEY_TITLE = "title"
        /**
         * A single map shared by all instances, keyed by day index.
         */
        val states = mutableMapOf<Int, Bundle>()

        /**
         * Stores the day position and title as the fragment's arguments.
         */
        fun create(position: Int, dayTitle: String) = DailyScheduleFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_INDEX, position)
                putString(KEY_TITLE, dayTitle)
            }
        }
    }
}
