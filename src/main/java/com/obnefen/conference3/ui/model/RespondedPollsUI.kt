/*
 * Holds how many polls were answered and a callback for clicking it.
 */
package com.obnefen.conference3.ui.model

data class RespondedPollsUI(val respondedCount: Int, val onClick: () -> Unit)
