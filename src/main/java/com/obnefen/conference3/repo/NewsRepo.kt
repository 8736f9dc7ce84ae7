/*
 * Suspending contract that loads a conference's news, wrapped in a Resource.
 */
package com.obnefen.conference3.repo

import com.obnefen.conference3.model.New
import com.obnefen.conference3.model.Resource

interface NewsRepo {

    suspend fun fetchNews(conferenceId: String) : Resource<List<New>>

}
