/*
 * Checks that ChatRepository returns the organisation's users and a room's messages from the local
 * server, both through the returned LiveData and through the callback it is handed. A second call
 * with limit 1 checks that only the first message, identified by id, comes back.
 */
package com.obnefen.conference3.repo

import com.obnefen.conference3.AppTest
import com.apollographql.apollo.conference3.RoomMessagesQuery
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatRepositoryTest : AppTest() {

    @Test
    fun givesTheOrganisationsUsersAndARoomsMessages() {
        val users = ChatRepository.getUsersByOrgID("GOTO")
        waitUntil { users.value?.isNotEmpty() == true }
        assertEquals(listOf("u1" to "Ada Jensen", "u2" to "Bo Nielsen"), users.value!!.map { it.id() to it.name() })

        var handed: List<RoomMessagesQuery.RoomMessage>? = null
        val messages = ChatRepository.pullMessagesFromRoom("lobby") { handed = it }
        // The test waits for both, since the LiveData and the callback may be filled at different
        // times.
        waitUntil { messages.value?.isNotEmpty() == true && handed != null }
        val bodies = listOf("Welcome to the GOTO lobby!", "Coffee is served in the foyer.")
        assertEquals(bodies, messages.value!!.map { it.body() })
        assertEquals(bodies, handed!!.map { it.body() })
        val limited = ChatRepository.pullMessagesFromRoom("lobby", limit = 1) { }
        waitUntil { limited.value?.isNotEmpty() == true }
        assertEquals(listOf("m1"), limited.value!!.map { it.id() })
    }
}
