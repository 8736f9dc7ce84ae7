/*
 * Date helpers for getting a Calendar or the day of the month, and for checking strictly, with
 * optional open ends, whether a date falls inside a range.
 */
package com.obnefen.conference3.util.ext

import java.util.Calendar
import java.util.Date

fun applyDateToCalendar(date: Date) = Calendar.getInstance().apply {
    time = date
}

val Date.cal: Calendar
    get() = applyDateToCalendar(this)

val Date.dayOfTheMonth: Int
    get() = cal.dayOfTheMonth

fun Date.isBefore(other: Date) =
    before(other)


fun Date.isAfter(other: Date) =
    after(other)

/**
 * Both bounds are exclusive, so a date equal to either bound fails; a null bound leaves that side
 * open, and two nulls give false.
 */
fun Date.isBetween(firstDate: Date?, secondDate: Date?): Boolean {
    return when {
        firstDate != null && secondDate != null -> isAfter(firstDate)
                && isBefore(secondDate)
        firstDate != null -> isAfter(firstDate)
        secondDate != null -> isBefore(secondDate)
        else -> false
    }
}

fun Date.isNotBetween(firstDate: Date?, secondDate: Date?) =
    !isBetween(firstDate, secondDate)
