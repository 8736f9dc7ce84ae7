/*
 * Lets items compare identity and contents; both defaults return false, so items that do not
 * override them never match.
 */
package com.obnefen.conference3.util

interface Diffable {
    fun isItemTheSameAs(other: Diffable): Boolean = false
    fun areContentsTheSameAs(other: Diffable): Boolean = false
}
