package com.obnefen.conference3.util

import androidx.databinding.ViewDataBinding

/**
 * Both extensions read through the binding's root view, so they need no separate Context.
 */
val <V : ViewDataBinding> V.resources get() = root.resources

val <V : ViewDataBinding> V.context get() = root.context
