package com.obnefen.conference3.util

class Event<out T>(private val data: T) {
    var isConsumed = false
        private set

    /**
     * Thread safe
     * Returns the data if not consumed previously
     */
    fun consume(): T? {
        synchronized(this) {
            if (!isConsumed) {
                isConsumed = true
                return data
            }
            return null
        }
    }

    fun peek(): T = data
}
