/*
 * Extension and helper functions for UI code. They build Material badge drawables through a
 * configuration block, and convert density-independent pixels to pixels using the display metrics
 * of an activity or view. A last helper runs a block on each element of an array.
 */
@file:JvmName("UtilKt")

package com.obnefen.conference3.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeDrawable
import com.obnefen.conference3.R

fun newBadgeDrawable(
    context: Context,
    applyBlock: BadgeDrawable.() -> Unit
): BadgeDrawable {
    val badgeDrawable = BadgeDrawable.create(context)
    // The block runs with the badge as receiver, so its settings are applied before the drawable
    // is returned.
    badgeDrawable.applyBlock()
    return badgeDrawable
}

/**
 * Produces a visible badge in the top-end corner with the app's background colour and white text.
 */
fun createDefaultBadge(ctx: Context) =
    newBadgeDrawable(ctx) {
        backgroundColor = ContextCompat.getColor(ctx, R.color.gotoconf_bg)
        badgeTextColor = ContextCompat.getColor(ctx, android.R.color.white)
        badgeGravity = BadgeDrawable.TOP_END
        isVisible = true
    }

/**
 * The Int overloads delegate to the Float versions and truncate toward zero, so 3 dp at density
 * 1.5 gives 4.5 and then 4.
 */
fun AppCompatActivity.getPixelsFrom(dips: Int): Int = getPixelsFrom(dips.toFloat()).toInt()

fun AppCompatActivity.getPixelsFrom(dips: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dips,
        resources.displayMetrics
    )

fun View.getPixelsFrom(dips: Int): Int = getPixelsFrom(dips.toFloat()).toInt()

fun View.getPixelsFrom(dips: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dips,
        resources.displayMetrics
    )

/**
 * Runs the block with each element as receiver, in array order.
 */
inline fun <T> applyTo(items: Array<T>, applyBlock: T.() -> Unit) {
    items.forEach(applyBlock)
}
