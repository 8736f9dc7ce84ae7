/*
 * Data binding adapter that turns a list of poll answers into RadioButtons inside a RadioGroup.
 * Each button passes its clicks to its own answer's handler.
 */
package com.obnefen.conference3.ui.binding_adapters

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.obnefen.conference3.R
import com.obnefen.conference3.ui.model.PollAnswerUI

/**
 * putAnswerOptions will take a list of poll answers and
 * add radiobuttons for poll answer votes to a RadioGroup.
 */
@BindingAdapter("android:answer_options")
fun RadioGroup.putAnswerOptions(answers: List<PollAnswerUI>?) {
  // Buttons are added only while the group is empty, so once they exist, later binds with other
  // answers leave them unchanged.
  if (childCount != 0) return
  // The bottom margin of 50 and the left padding of 16 are raw pixels.
  val createRadioButton = { answerUI: PollAnswerUI ->
    val answer = answerUI.pollAnswer
    val rdBtn = RadioButton(context)
    val lp = RadioGroup.LayoutParams(
      RadioGroup.LayoutParams.WRAP_CONTENT,
      RadioGroup.LayoutParams.WRAP_CONTENT
    )
    lp.bottomMargin = 50
    rdBtn.layoutParams = lp
    TextViewCompat.setTextAppearance(rdBtn, R.style.Text_Body1)
    rdBtn.text = answer.text
    rdBtn.setPadding(16, 0, 0, 0)
    rdBtn.setButtonDrawable(R.drawable.ic_slc_livepoll_radiobutton)
    rdBtn.setOnClickListener {
      // Passes the clicked view and the underlying PollAnswer to that answer's onClick.
      answerUI.onClick(it, answer)
    }

    rdBtn
  }

  (answers ?: listOf()).forEach { this.addView(createRadioButton(it)) }
}
