/*
 * Gives a NanoBindable the same optional click forwarding, with T as the model type handed back to
 * the callback.
 */
package com.obnefen.conference3.ui.model

import android.view.View
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.util.NanoBindable

abstract class UINanoBindable<T, VDB : ViewDataBinding> (
    private val callback: ((View, T) -> Unit)? = null
) : NanoBindable<VDB>()
{
    fun onClick(view: View, model: T) {
        callback?.invoke(view, model)
    }
}
