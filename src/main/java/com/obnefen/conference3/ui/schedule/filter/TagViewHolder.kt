/*
 * Holds one tag row. It shows the tag with its first letter in upper case and connects the row's
 * checkbox to the callback object.
 */
package com.obnefen.conference3.ui.schedule.filter

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ManageCheckBoxChange
import java.util.Locale

class TagViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
  private val tagText = view.findViewById<TextView>(R.id.tv_schedulefilter_tag)
  val box = view.findViewById<CheckBox>(R.id.chk_schedulefilter_tag)

  fun bind(tag:String, callbacker: ManageCheckBoxChange<String>) {
    tagText.text = tag.capitalize(Locale.getDefault())

    // The listener is replaced before the checked state is restored below. Because of this, any
    // change event that restoring the state fires reports this tag, not the tag that a recycled
    // holder showed before.
    box.setOnCheckedChangeListener { _, isChecked ->
      callbacker.onCheckBoxChange(isChecked, tag)
      Log.d("TAGFILTER", "$tag is $isChecked")
    }
    box.isChecked = callbacker.isItemSelected(tag)
  }
}
