/*
 * Pairs one poll answer with the click callback handed to UIModel.
 */
package com.obnefen.conference3.ui.model

import android.view.View
import com.obnefen.conference3.model.PollAnswer

class PollAnswerUI(
    val pollAnswer: PollAnswer,
    onClick: (View, PollAnswer) -> Unit
) : UIModel<PollAnswer>(onClick)
