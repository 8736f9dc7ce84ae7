/*
 * Holds a popup's poll and answered flag; onClick ignores the view and reports both.
 */
package com.obnefen.conference3.ui.model

import android.view.View
import com.obnefen.conference3.model.Poll

class PollPopupUI(val poll: Poll, val hasBeenAnswered: Boolean, val onPollClick: (Poll, Boolean) -> Unit) {
    @Suppress("UNUSED_PARAMETER")
    fun onClick(view: View) = onPollClick(poll, hasBeenAnswered)
}
