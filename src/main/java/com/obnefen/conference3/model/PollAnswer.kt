/*
 * Holds one answer option with its vote count. It is Serializable so that a Poll holding these
 * options can be serialized.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.PollAnswerFragment

class PollAnswer(
    val id: String,
    val text: String,
    val votes: Int,
) : java.io.Serializable {
    companion object {
        fun from(dto: PollAnswerFragment) = PollAnswer(
            dto.id(),
            dto.text(),
            dto.votes()
        )
    }
}
