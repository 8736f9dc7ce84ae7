/*
 * Temporarily swaps a child of a ConstraintLayout for an indeterminate spinner and later restores
 * it. switchForSpinner records the original view, its layout params and the spinner in
 * ReplacedViews, keyed by the view's hash code. bringBack reads that entry, undoes the swap and
 * clears it.
 */
package com.obnefen.conference3.util.ext

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

private fun getKey(view: View) = view.hashCode()

fun ConstraintLayout.switchForSpinner(view: View) {
    // A view that is already swapped is left alone, so repeated calls add no second spinner.
    if (ReplacedViews[getKey(view)] == null) {
        ProgressBar(context).apply {
            isIndeterminate = true
        }.run {
            // The view must carry ConstraintLayout params, or this cast throws.
            val previousParams = view.layoutParams as ConstraintLayout.LayoutParams
            val spinnerParams = ConstraintLayout.LayoutParams(previousParams).apply {
                matchConstraintMaxWidth = 120.dp()
            }
            this@switchForSpinner.removeView(view)
            this@switchForSpinner.addView(this, spinnerParams)
            ReplacedViews.put(getKey(view), object : ViewCache {
                override val originalView: View get() {
                    return view
                }

                override val spinner: ProgressBar get() {
                    return this@run
                }

                override val originalParams: ConstraintLayout.LayoutParams get() {
                    return previousParams
                }

                override val spinnerParams: ConstraintLayout.LayoutParams get() {
                    return spinnerParams
                }

            })
        }
    }
}

fun ConstraintLayout.bringBack(view: View) {
    val cache = ReplacedViews[getKey(view)]
    if (cache != null) {
        this.removeView(cache.spinner)
        // The original is re-added as the last child, with its saved params.
        this.addView(cache.originalView, cache.originalParams)
        ReplacedViews[getKey(view)] = null
    }
}
