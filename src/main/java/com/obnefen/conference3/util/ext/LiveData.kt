package com.obnefen.conference3.util.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obnefen.conference3.model.Resource

/**
 * Extension function to simplify accessing LiveData object once.
 */
fun <T> LiveData<T>.observeOnce(action: (T) -> Unit) {
    // Not tied to a lifecycle. A value that is already set is delivered at once, and the observer
    // is then removed.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            action(value)
            removeObserver(this)
        }
    })
}

/**
 * Extension function to simplify accessing LiveData object with a Lifecycle Owner.
 */
fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) = action(value)
    })
}

/**
 * Extension function to simplify observing the repository functions utilizing the Resource class.
 */
fun <T> LiveData<Resource<T>>.observeUntilCompleted(action: (Resource<T>) -> Unit) {
    val observer = object : Observer<Resource<T>> {
        override fun onChanged(t: Resource<T>) {
            action(t)
            // The observer stays registered through intermediate updates and is removed only when
            // the resource reports completion.
            t.onCompleted {
                removeObserver(this)
            }
        }
    }
    observeForever(observer)
}
