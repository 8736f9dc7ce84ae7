/*
 * Contravariant in T, so a handler written for a supertype can serve a list of subtypes.
 */
package com.obnefen.conference3.util

/**
 * Hears the checkbox of a list item change, and tells whether an item starts checked.
 */
interface ManageCheckBoxChange<in T> {
    fun onCheckBoxChange(checked: Boolean, item: T)

    fun isItemSelected(item: T): Boolean
}
