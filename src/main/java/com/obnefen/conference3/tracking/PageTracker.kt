/*
 * Reports ViewPager page changes to a list of TrackablePageFragment: the page being left gets
 * trackDissappeared, the newly selected page gets trackAppeared, and oldPosition remembers the
 * last reported index.
 */
package com.obnefen.conference3.tracking

import androidx.viewpager.widget.ViewPager

@Deprecated(
    message = """
    Since androidx introduces viewpager2 and only 
    has active the current displayed fragment
    tracking should be implemented using the conventional TrackableFragment class
"""
)
class PageTracker(val pages: List<TrackablePageFragment>) :
    ViewPager.SimpleOnPageChangeListener() {

    @Deprecated("Use a list instead of an array")
    constructor(pages: Array<TrackablePageFragment>) : this(pages.toList())

    var oldPosition: Int? = null

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Positions past the end of the list are ignored, and oldPosition stays unchanged.
        if (position >= pages.size) return

        if (oldPosition != null && oldPosition == position) return

        // Example: selecting 0 then 2 first sends appeared for page 0, then disappeared for page 0
        // and appeared for page 2.
        oldPosition?.let { pages[it].trackDissappeared() }
        pages[position].trackAppeared()

        oldPosition = position
    }

    fun attachTo(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(this)
    }
}
