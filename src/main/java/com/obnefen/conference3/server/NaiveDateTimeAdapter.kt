/*
 * Converts the server's date-time strings to and from Date using a single pattern with no time
 * zone or fractional seconds; encoding writes that pattern and decoding reads it back.
 */
package com.obnefen.conference3.server

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.obnefen.conference3.util.Util
import java.util.Date

/**
 * Converts NaiveDateTime values between their server format and [Date].
 */
object NaiveDateTimeAdapter : CustomTypeAdapter<Date> {

    private val JSON_DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    override fun encode(value: Date): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(Util.dateFormatter(JSON_DATETIME_PATTERN).format(value))
    }

    /**
     * Anything after the first '.' is cut off, e.g. "2019-05-01T10:30:00.123" is parsed as
     * "2019-05-01T10:30:00".
     */
    override fun decode(value: CustomTypeValue<*>): Date {
        // Drop any fractional seconds before parsing
        val localDateTime = (value.value as String).split('.', limit = 2).first()
        return Util.dateFormatter(JSON_DATETIME_PATTERN).parse(localDateTime)!!
    }

}
