/*
 * Receives a filter value of type T through onFilter.
 */
package com.obnefen.conference3.util

interface Filtrable<in T> {
    fun onFilter(filterValue: T)
}
