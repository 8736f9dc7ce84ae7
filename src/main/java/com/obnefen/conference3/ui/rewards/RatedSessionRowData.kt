/*
 * Pairs a schedulable session with the drawable showing its rating.
 */
package com.obnefen.conference3.ui.rewards

import androidx.annotation.DrawableRes
import com.obnefen.conference3.model.Schedulable

class RatedSessionRowData(
    val schedulable: Schedulable,
    @DrawableRes val ratingDrawable: Int
)
