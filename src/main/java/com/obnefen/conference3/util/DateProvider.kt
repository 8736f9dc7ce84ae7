/*
 * Abstracts where the current date comes from, so callers can be given a different source.
 */
package com.obnefen.conference3.util

import java.util.Date

interface DateProvider {
    fun provideDate(): Date
}
