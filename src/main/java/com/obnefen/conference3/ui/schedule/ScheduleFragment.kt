/*
 * The schedule screen: a pager with one page per conference day, tabs titled from the days, and a
 * filter button that shows the number of applied filters. It navigates to the filter screen, a
 * session or a speaker when the shared view model emits those click events. The binding uses the
 * same view model, and the adapter's day list follows the view model's schedule.
 */
package com.obnefen.conference3.ui.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obnefen.conference3.databinding.ScheduleFragmentBinding
import com.obnefen.conference3.model.ConferenceDay
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.setToolbar

class ScheduleFragment : TrackableFragment() {

    /**
     * Scoped to the activity, so the day pages, the filter screen and the splash share this one.
     */
    private val scheduleVM: ScheduleViewModel by createViewModelLazy(
        ScheduleViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScheduleFragmentBinding.inflate(inflater, container, false)
        binding.scheduleVM = scheduleVM
        // Lets the binding observe LiveData for as long as the view exists, rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        useBinding(binding)
        return binding.root
    }

    private fun useBinding(binding: ScheduleFragmentBinding) {
        setToolbar(binding.scheduleActionbar)
        // Days already loaded are given before the view state is restored, so the pager comes back to its day.
        val daysAdapter = DaysAdapter(this).apply { days = scheduleVM.schedule.value?.days.orEmpty() }
        binding.viewpagerSchedule.adapter = daysAdapter
        // Tab titles are read from the adapter's current days as each tab is built. After attach,
        // the mediator rebuilds the tabs whenever the adapter reports a change.
        TabLayoutMediator(binding.tabviewTabsLayout, binding.viewpagerSchedule) { tab, position ->
            tab.text = daysAdapter.days[position].dayTitle
        }.attach()

        // Replacing the whole list calls notifyDataSetChanged, which refreshes the pages and,
        // through the mediator, the tabs.
        scheduleVM.schedule.observe(viewLifecycleOwner) { daysAdapter.days = it.days }
        scheduleVM.appliedFiltersCount.observe(viewLifecycleOwner) { binding.btnFilters.number = it }

        // Events are consumed once, so coming back to this tab does not navigate again.
        scheduleVM.onFiltersClick.observe(viewLifecycleOwner) {
            Nav.with(view).to(ScheduleFragmentDirections.actionScheduleFragmentToScheduleFilterFragment())
        }
        scheduleVM.onSchedulableClick.observe(viewLifecycleOwner) { sched ->
            Nav.with(view).to(ScheduleFragmentDirections.actionScheduleFragmentToSessionFragment(
                sessionId = sched.id,
                isWorkshop = sched.isWorkshop,
                sessionTitle = sched.title
            ))
        }
        scheduleVM.onSpeakerClick.observe(viewLifecycleOwner) { speaker ->
            Nav.with(view).to(ScheduleFragmentDirections.actionScheduleFragmentToSpeakerDetailsFragment(speaker.id))
        }
    }

    /**
     * One page per conference day; each page reads its day from the shared schedule by index.
     */
    private class DaysAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Every assignment notifies a full change, even when the new list is equal to the old one.
         */
        var days: List<ConferenceDay> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = days.size

        /**
         * ViewPager2 asks only for positions below getItemCount, so days[position] exists when the
         * page and its title are created.
         */
        override fun createFragment(position: Int) = DailyScheduleFragment.create(position, days[position].dayTitle)
    }

    override val screenName = "Schedule"
}
