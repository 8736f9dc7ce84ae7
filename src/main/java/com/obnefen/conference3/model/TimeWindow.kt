/*
 * Models a span between two dates and reports whether the current moment lies before, inside or
 * after it. Each check reads "now" from a DateProvider, which defaults to DefaultDateProvider, so
 * a caller can pass its own provider to fix the current date.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.TimeWindowFragment
import com.obnefen.conference3.util.DateProvider
import com.obnefen.conference3.util.DefaultDateProvider
import com.obnefen.conference3.util.ext.isAfter
import com.obnefen.conference3.util.ext.isBefore
import com.obnefen.conference3.util.ext.isBetween

import java.util.Date

data class TimeWindow(val startTime: Date, val endTime: Date) {

    fun nowIsBeforeTimeWindow(
        nowTimeProvider: DateProvider = DefaultDateProvider
    ) = nowTimeProvider.provideDate().isBefore(startTime)

    fun nowIsBetweenTimeWindow(
        nowTimeProvider: DateProvider = DefaultDateProvider
    ) = nowTimeProvider.provideDate().isBetween(startTime, endTime)

    fun nowIsAfterTimeWindow(nowTimeProvider: DateProvider = DefaultDateProvider) =
        nowTimeProvider.provideDate().isAfter(endTime)

    companion object {
        // Builds a window from the start and end values of a GraphQL time window fragment, in that
        // order.
        fun from(dto: TimeWindowFragment): TimeWindow = TimeWindow(
            dto.start(),
            dto.end()
        )
    }
}
