/*
 * Single-method callback that receives the clicked item; contravariant T lets handlers for
 * supertypes fit.
 */
package com.obnefen.conference3.util

interface OnRecyclerViewItemClicked<in T> {
    fun onClick(item: T)
}
