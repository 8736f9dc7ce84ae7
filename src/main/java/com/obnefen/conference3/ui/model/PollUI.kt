/*
 * Holds a poll, its answer rows and a submit callback for binding.
 */
package com.obnefen.conference3.ui.model

import android.view.View
import com.obnefen.conference3.model.Poll
import com.obnefen.conference3.model.PollAnswer

class PollUI(
    val poll: Poll,
    val pollAnswersUI: List<PollAnswerUI>,
    val onSubmit: () -> Unit
) {
    companion object {
        /**
         * Makes one PollAnswerUI per answer option, in option order, all sharing onAnswerClick; no
         * options gives no rows.
         */
        fun from(
            poll: Poll,
            onSubmit: () -> Unit,
            onAnswerClick: (View, PollAnswer) -> Unit
        ): PollUI {
            return PollUI(
                poll,
                poll.answerOptions.map {
                    PollAnswerUI(it, onAnswerClick)
                },
                onSubmit
            )
        }
    }
}
