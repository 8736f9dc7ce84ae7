/*
 * updateDataset swaps the list first, then diffs old against new on the calling thread. It
 * dispatches to this adapter only the insert, remove, move and change notifications that result.
 */
package com.obnefen.conference3.util

import androidx.recyclerview.widget.DiffUtil

/**
 * A [NanoAdapter] whose items can be replaced; the rows that changed are found with the items'
 * [Diffable] answers.
 */
open class MutableNanoAdapter : NanoAdapter() {
    val currentDataSet: List<IDiffableBindable> get() = dataset

    fun updateDataset(newDataset: List<IDiffableBindable>) {
        val oldDataset = dataset
        // Stored before dispatch, so bind calls triggered by the notifications read the new items.
        dataset = newDataset
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldDataset.size
            override fun getNewListSize() = newDataset.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldDataset[oldPosition].isItemTheSameAs(newDataset[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldDataset[oldPosition].areContentsTheSameAs(newDataset[newPosition])
        }).dispatchUpdatesTo(this)
    }
}
