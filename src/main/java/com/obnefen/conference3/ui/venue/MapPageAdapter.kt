/*
 * Feeds the fixed outside and inside map pages to a tabbed pager; only the current page is
 * resumed.
 */
package com.obnefen.conference3.ui.venue

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obnefen.conference3.R
import com.obnefen.conference3.tracking.TrackableFragment

class MapPageAdapter(
    private val fragments: Array<out TrackableFragment>,
    childFragmentManager: FragmentManager,
    res: Resources
):
    FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Titles are loaded on first use and exist only for positions 0 and 1, matching the
     * outside-then-inside order of the fragments passed in.
     */
    private val titles by lazy {
        arrayOf(
            res.getString(R.string.venue_outside_title),
            res.getString(R.string.venue_inside_title)
        )
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}
