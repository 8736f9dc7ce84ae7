/*
 * Pads a RecyclerView so that its first and last items can sit in the middle of the screen. On the
 * scrolling axis, the padding is half the screen dimension minus half an item and one margin; the
 * other axis gets no padding. centerFirstAndLast picks the axis.
 */
package com.obnefen.conference3.util.ext

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.centerFirstAndLast(
    itemDimensionsPx: Int,
    itemMarginPx: Int = 0,
    horizontally: Boolean = true
) {
    if (horizontally)
        horizontallyCenterFirstAndLast(itemDimensionsPx, itemMarginPx)
    else
        verticallyCenterFirstAndLast(itemDimensionsPx, itemMarginPx)
}

/**
 * Aligns first and last items starting from center of window.
 *
 * @param itemWidthPx dimension of single item. Useful to compute the right padding.
 * @param itemUnitaryMarginPx identical margin on left/right border of the item.
 */
private fun RecyclerView.horizontallyCenterFirstAndLast(
    itemWidthPx: Int,
    itemUnitaryMarginPx: Int,
) {
    // Uses the whole screen width from system resources, not this view's own width, so items
    // center only when the list spans the screen.
    val paddingHorizontal = calculateDynamicPadding(
        Resources.getSystem().displayMetrics.widthPixels,
        itemWidthPx,
        itemUnitaryMarginPx
    )

    // Replaces all existing padding: start and end get the computed value, top and bottom become
    // 0.
    setPaddingRelative(paddingHorizontal, 0, paddingHorizontal, 0)
}

/**
 * Mirrors the horizontal case on the height axis, and likewise sets start and end padding to 0.
 */
private fun RecyclerView.verticallyCenterFirstAndLast(
    itemHeightPx: Int,
    itemUnitaryMarginPx: Int
) {
    val paddingVertical = calculateDynamicPadding(
        Resources.getSystem().displayMetrics.heightPixels,
        itemHeightPx,
        itemUnitaryMarginPx
    )

    setPaddingRelative(0, paddingVertical, 0, paddingVertical)
}

private fun calculateDynamicPadding(
    parentDimension: Int,
    itemDimension: Int,
    itemUnitaryMargin: Int,
): Int {
    val parentMiddle = parentDimension.half()
    // The item's margin sits before it, so it counts toward the item's middle.
    val itemMiddle = itemDimension.half() + itemUnitaryMargin

    // With half() halving, a 1080 px wide screen, 300 px items and a 16 px margin give 540 - (150
    // + 16) = 374 px on each side. The result is negative when an item is wider than the screen.
    return parentMiddle - itemMiddle
}
