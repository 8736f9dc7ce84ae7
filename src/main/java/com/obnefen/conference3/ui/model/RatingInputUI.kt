/*
 * Holds rating progress against the required count, with one callback per colour and submit.
 */
package com.obnefen.conference3.ui.model

data class RatingInputUI(
    val ratingCount: Int,
    val requiredRatings: Int,
    val onGreenClick: () -> Unit,
    val onYellowClick: () -> Unit,
    val onRedClick: () -> Unit,
    val onSubmitClick: () -> Unit
)
