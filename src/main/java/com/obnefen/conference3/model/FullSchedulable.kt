/*
 * Adds to Schedulable the detail fields of a fully loaded schedulable.
 */
package com.obnefen.conference3.model

interface FullSchedulable : Schedulable {
    val slidesUrl: String?
    val descriptionHTML: String
    val ratingWindow: TimeWindow?
    val questionWindow: TimeWindow?
    val type: String?
}
