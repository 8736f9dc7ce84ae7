package com.obnefen.conference3.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over bindable items: each item inflates and binds its own view, and items
 * of one class share a view type.
 */
open class NanoAdapter(protected var dataset: List<IDiffableBindable> = emptyList()) :
    RecyclerView.Adapter<NanoAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = dataset.size

    override fun getItemViewType(position: Int) = dataset[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        dataset.first { it.viewType == viewType }.onCreateView(LayoutInflater.from(parent.context), parent)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataset[position].onBind(holder.binding)
        holder.binding.executePendingBindings()
    }
}

/**
 * Both extensions read through the binding's root view, so they need no separate Context.
 */
val <V : ViewDataBinding> V.resources get() = root.resources

val <V : ViewDataBinding> V.context get() = root.context
