/*
 * Adapts untyped binding calls to a typed one: onBind casts to V, then calls onBinding.
 */
package com.obnefen.conference3.util

import androidx.databinding.ViewDataBinding

abstract class NanoBindable<V: ViewDataBinding>: IDiffableBindable() {
    override fun onBind(binding: ViewDataBinding) {
        onBinding(binding as V)
    }

    abstract fun onBinding(binding: V)
}
