/*
 * Shows the filter tags in a RecyclerView, one row for each element of the sorted TreeSet. Every
 * row gets the same callback object, which reports checkbox changes and answers whether a tag is
 * selected.
 */
package com.obnefen.conference3.ui.schedule.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ManageCheckBoxChange
import java.util.TreeSet

class TagFilterAdapter(private val dataset: TreeSet<String>,
                       private val callbacker: ManageCheckBoxChange<String>) : RecyclerView.Adapter<TagViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.schedulefilter_tag_item, parent, false)
    return TagViewHolder(view)
  }

  override fun getItemCount(): Int {
    return dataset.size
  }

  override fun onBindViewHolder(holder: TagViewHolder, tagIndex: Int) {
    // A TreeSet has no index, so elementAt walks the set in sorted order. For example, position 2
    // of {a, b, c} gives c, and each bind takes longer the further down the row is.
    holder.bind(dataset.elementAt(tagIndex), callbacker)
  }
}
