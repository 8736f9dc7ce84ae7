/*
 * Stores each set value wrapped in an Event inside LiveData, so observers get a value only when
 * consume() on the current Event returns non-null, while the getter reads through peek().
 */
package com.obnefen.conference3.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obnefen.conference3.util.ext.observe

class SingleEvent<T> {

    private val liveData = MutableLiveData<Event<T>>()

    fun observe(lifecycleOwner: LifecycleOwner, onChange: (T) -> Unit) {
        observe(lifecycleOwner, Observer(onChange))
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
        // Items for which consume() yields null never reach the observer.
        liveData.observe(lifecycleOwner) { event ->
            event.consume()?.let {
                observer.onChanged(it)
            }
        }
    }

    var value: T?
        get() = liveData.value?.peek()
        set(value) {
            // Assigning null stores null instead of an Event, so the getter then returns null.
            liveData.value = value?.let { Event(it) }
        }
}
