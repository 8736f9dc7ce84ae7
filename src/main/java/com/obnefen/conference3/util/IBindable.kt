/*
 * An item that inflates and fills its own data binding; its default view type is its class's hash
 * code.
 */
package com.obnefen.conference3.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

interface IBindable {
    val viewType: Int
        get() = this::class.hashCode()

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding
    fun onBind(binding: ViewDataBinding)
}
