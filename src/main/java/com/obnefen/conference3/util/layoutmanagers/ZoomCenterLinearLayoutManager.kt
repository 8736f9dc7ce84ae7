/*
 * Scales the visible items of a RecyclerView by their distance from the list's centre, in either
 * orientation. It rescales after every layout pass and after every scroll step. Both scroll
 * overrides pass on the distance the superclass actually scrolled, unchanged, and rescale only
 * afterwards, so zoom always sees the children's new positions.
 */
package com.obnefen.conference3.util.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A LinearLayoutManager that scales each item by its distance from the list's centre: the centred
 * item keeps full size, items half the list away or further shrink to [MIN_SCALE].
 */
class ZoomCenterLinearLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        zoom()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { zoom() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { zoom() }

    private fun zoom() {
        val horizontal = orientation == HORIZONTAL
        val middle = (if (horizontal) width else height) / 2f
        // Before the list has been measured its size is 0, and returning here avoids dividing by
        // zero below.
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // Example: a list width of 1000 gives middle 500. A child centred at 750 is 0.5 away,
            // so scale is 1 - 0.15 × 0.5 = 0.925. At 1000 or beyond, the factor is capped at 1 and
            // the scale is 0.85.
            val scale = 1f - (1f - MIN_SCALE) * minOf(1f, abs(middle - childMiddle) / middle)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}
