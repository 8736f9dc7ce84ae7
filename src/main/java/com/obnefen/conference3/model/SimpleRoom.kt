/*
 * Maps a GraphQL room fragment into a plain model with a required id and an optional name.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.SimpleRoomFragment

data class SimpleRoom(
    val id: String,
    val name: String?
) {
    companion object {
        fun from(dto: SimpleRoomFragment) = SimpleRoom(
            id = dto.id(),
            name = dto.name()
        )
    }
}
