package com.obnefen.conference3.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * For view models whose constructor takes arguments: `by viewModels { factoryOf { MyViewModel(arg) } }`.
 * [create] runs only when the owner's store holds no instance yet.
 */
fun <VM : ViewModel> factoryOf(create: () -> VM): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
