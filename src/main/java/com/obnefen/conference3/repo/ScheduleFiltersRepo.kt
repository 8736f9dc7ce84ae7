/*
 * Contract for a suspending lookup of a conference's tag strings, wrapped in a Resource.
 */
package com.obnefen.conference3.repo

import com.obnefen.conference3.model.Resource

interface ScheduleFiltersRepo {
    suspend fun getConferenceTags(conferenceId: String): Resource<List<String>>
}
