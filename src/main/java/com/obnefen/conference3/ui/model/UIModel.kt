/*
 * Forwards clicks to an optional callback; with none set, onClick does nothing.
 */
package com.obnefen.conference3.ui.model

import android.view.View

open class UIModel<T> (
    private val callback: ((View, T) -> Unit)? = null
) {
    fun onClick(view: View, model: T) {
        callback?.invoke(view, model)
    }
}
