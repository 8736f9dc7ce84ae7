/*
 * Models a poll with its answer options, built from the GraphQL PollFragment and Serializable so
 * it can be passed as a whole. Equality uses only id, question and state, so two polls that differ
 * only in votes or timing compare equal.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.PollFragment
import com.apollographql.apollo.conference3.type.PollState

data class Poll(
    val id: String,
    val type: String,
    val originalSeconds: Int? = null,
    val secondsLeft: Int? = null,
    val question: String,
    val state: PollState,
    val answerOptions: List<PollAnswer>,
) : java.io.Serializable {
    /**
     * Sums the votes of all options, e.g. 3, 5 and 0 give 8; an empty list gives 0.
     */
    val totalVotes: Int by lazy {
        var count = 0
        for (answer in answerOptions) count += answer.votes
        count
    }

    fun isFinished() =
        state == PollState.FINISHED

    val isActive get() =
        state == PollState.ACTIVE

    /**
     * Polls in any state other than FINISHED or ACTIVE are hidden.
     */
    val isVisible get() =
        isFinished() || isActive

    /**
     * Ignores type, the second counts and the answer options; hashCode uses the same three fields
     * to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Poll
        && id == other.id
        && question == other.question
        && state == other.state

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    companion object {
        /**
         * The arguments are positional, so they must follow the constructor order.
         */
        fun from(dto: PollFragment) = Poll(
            dto.id(),
            dto.type(),
            dto.originalSeconds(),
            dto.secondsLeft(),
            dto.question(),
            dto.state(),
            dto.answerOptions().map { PollAnswer.from(it.fragments().pollAnswerFragment()) }
        )
    }
}
