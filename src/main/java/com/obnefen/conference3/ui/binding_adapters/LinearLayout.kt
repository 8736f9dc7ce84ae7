package com.obnefen.conference3.ui.binding_adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.PollingresultItemBinding
import com.obnefen.conference3.model.PollAnswer

/**
 * putRespondedAnswerOptions will take a list of poll answers
 * and add views that show how many votes each answer received.
 */
@BindingAdapter("android:poll_answer_options")
fun LinearLayout.putRespondedAnswerOptions(input: List<PollAnswer>?) {
  val inflater = LayoutInflater.from(context)

  // Builds one result row. The bar width is the answer's share of the container width: 3 of 12
  // votes in a 400 px container gives 25% and a 100 px bar.
  val asView = { answer: PollAnswer, container: LinearLayout, votesTotal: Int, isSelected: Boolean ->
    val b = PollingresultItemBinding.inflate(inflater, container, false)

    val (answerView, percentageView, backgroundView) = Triple(
      b.tvAnswer, b.tvPercentage, b.vwPercentage
    )

    answerView.text = answer.text
    val percentage = answer.votes.toFloat() / votesTotal
    percentageView.text = "${Math.round(100 * percentage)}%"
    backgroundView.layoutParams.width = Math.round(container.measuredWidth.toFloat() * percentage)

    if (isSelected) {
      answerView.setTypeface(answerView.typeface, Typeface.BOLD)
      percentageView.setTypeface(percentageView.typeface, Typeface.BOLD)
      backgroundView.setBackgroundColor(fetchAccentColor(container.context))
    }
    b.root
  }

  // Custom approach to wait until after the LinearLayout has been laid out
  // We use this to fetch the layout's width
  val parent = this
  // Rows are built after a layout pass so measuredWidth is known when bar widths are computed.
  viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      // Removed at once so later layout passes do not add the rows again.
      parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
      // Each bind replaces the rows of an earlier one, so the last bind's answers show once.
      parent.removeAllViews()

      // Now we can safely fetch the parent's width

      val answers = input ?: listOf()
      val votesTotal = answers.fold(0) { acc, pollAnswer -> acc + pollAnswer.votes }
      // On a tie, maxByOrNull returns the first answer with the top count. Only answers with that
      // id are shown in bold.
      val mostVotedAnswer = answers.maxByOrNull { pollAnswer -> pollAnswer.votes }

      for (answer in answers) {
        parent.addView(
          asView(
            answer,
            parent,
            votesTotal,
            mostVotedAnswer?.id == answer.id
          )
        )
      }
    }
  })
}

@SuppressLint("ResourceType")
private fun fetchAccentColor(context: Context): Int {
  val typedValue = TypedValue()
  val a: TypedArray =
    context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorAccent))
  // Falls back to 0 if the attribute does not resolve. The array is recycled only after the color
  // is read.
  val color: Int = a.getColor(0, 0)
  a.recycle()
  return color
}
