/*
 * Reads the 1-based day-of-month field of a Calendar.
 */
package com.obnefen.conference3.util.ext

import java.util.Calendar

inline val Calendar.dayOfTheMonth
    get() = get(Calendar.DAY_OF_MONTH)
