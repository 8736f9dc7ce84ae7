/*
 * Carries the selected tags, favourite session ids and favourites toggle that schedule filtering
 * reads.
 */
package com.obnefen.conference3.model

data class ScheduleFilterDataObject(
    val selectedTags: MutableSet<String>,
    val favouriteSessions: Set<String>,
    var isFavouriteFilteringEnabled: Boolean = false
) {
    fun isSessionFavourite(id: String): Boolean {
        return favouriteSessions.contains(id)
    }

    fun hasAnyTag(sessionTags: Iterable<String>): Boolean {
        // True when at least one session tag is selected; an empty selection gives false.
        return selectedTags.intersect(sessionTags).isNotEmpty()
    }

    val areTagsEmpty: Boolean
        get() = selectedTags.isEmpty()
}
