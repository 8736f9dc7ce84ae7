/*
 * Holds a question returned by the ask-question mutation; from copies the response fields one to
 * one into this plain model, including the insertion date.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.mutations.AskQuestionMutation
import java.util.Date

data class AskedQuestion(
    val sessionId: String,
    val requestId: String,
    val text: String,
    val insertedAt: Date
) {
    companion object {
        fun from(dto: AskQuestionMutation.AskQuestion): AskedQuestion {
            return AskedQuestion(
                dto.sessionId(),
                dto.requestId(),
                dto.text(),
                dto.insertedAt()
            )
        }
    }
}
