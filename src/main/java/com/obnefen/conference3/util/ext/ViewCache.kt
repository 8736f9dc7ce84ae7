package com.obnefen.conference3.util.ext

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Cache for storing useful data for reusing view states.
 *
 * @param spinner temporary spinner that will be displayed in place of [originalView].
 * @param spinnerParams layout params of [spinner].
 * @param originalView original replaced view.
 * @param originalParams original layout params from [originalView].
 */
internal interface ViewCache {
    /**
     * The spinner and the original view swap places, and each keeps its own ConstraintLayout
     * params so either can be put back with its constraints.
     */
    val spinner: ProgressBar
    val spinnerParams: ConstraintLayout.LayoutParams
    val originalView: View
    val originalParams: ConstraintLayout.LayoutParams
}
