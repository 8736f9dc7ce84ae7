package com.obnefen.conference3.util.ext

import com.google.android.material.tabs.TabLayout

/**
 * Add Kotlin idiomatic callback to OnTabSelectedListener, like the one horrible already present.
 */
fun TabLayout.addOnTabSelectedListener(onSelect: (tab: TabLayout.Tab) -> Unit) {
    // Only selection reaches onSelect; reselection and unselection are ignored, and a null tab is
    // dropped.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?. let(onSelect)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) { }

        override fun onTabUnselected(tab: TabLayout.Tab?) { }
    })
}
