/*
 * Insets travel down through dispatchApplyWindowInsets, which gives each child its own copy, so
 * one child consuming them leaves the others unaffected. Adding a child requests a new insets pass
 * so that the new child receives them too.
 */
package com.obnefen.conference3.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A FrameLayout that hands the window insets to every child, not only until one consumes them,
 * and again when a child is added later (an overlaid fragment).
 */
class WindowInsetsFrameLayout @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {

    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) = requestApplyInsets()
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        // Returns the insets it received, whatever the children did with their copies.
        return insets
    }
}
