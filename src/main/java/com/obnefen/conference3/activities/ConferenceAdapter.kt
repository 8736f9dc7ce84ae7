/*
 * Backs a RecyclerView of conferences. Assigning dataset replaces the whole backing list and
 * redraws every row. Each view holder receives the activityFinish callback given to the
 * constructor, and ConferenceViewHolder decides when to call it.
 */
package com.obnefen.conference3.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.conference3.AvailableConferencesQuery.AllConference
import com.obnefen.conference3.R

class ConferenceAdapter
    (private val activityFinish: () -> Unit) : RecyclerView.Adapter<ConferenceViewHolder>() {

    private val items: MutableList<AllConference> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferenceViewHolder {

        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.conference_item, parent, false)
        return ConferenceViewHolder(rootView, activityFinish)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    // The setter copies value into items, so later changes to the passed list do not reach the
    // adapter.
    var dataset: List<AllConference>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            // Refreshes every row, since no difference between the old and new lists is computed.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ConferenceViewHolder, position: Int) {
        val cell = dataset[position]
        holder.bind(cell)
    }


}
