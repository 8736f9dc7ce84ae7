/*
 * Reads claims from the payload segment of a JWT string: the subject, and through hasExpired,
 * whether the expiry claim lies in the past. Both split the token on dots, decode the second
 * segment as URL-safe Base64 and parse it as JSON. Any failure is reported to TPA and logged
 * instead of thrown.
 */
package com.obnefen.conference3.util

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import com.obnefen.conference3.util.ext.isAfter
import io.tpa.tpalib.TPA
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject

class JWT(val token: String) {
    @SuppressLint("LongLogTag")
    fun getSubject(): String {
        return try {
            // A token with fewer than two segments, bad Base64 or no string sub claim lands in the
            // catch and yields an empty string.
            Base64.decode(token.split('.')[1], Base64.URL_SAFE).toString(Charsets.UTF_8).run {
                JSONObject(this).getString("sub")
            }
        } catch (e: Exception) {
            TPA.reportNonFatalIssue(e, "JWT_SUBJECT, tried to fetch subject by key `sub` but it wasn't there")
            Log.e("JWT_SUBJECT", "Error with JWT: ${e.message}")
            ""
        }
    }

    val hasExpired: Boolean
        @SuppressLint("LongLogTag")
        get() {
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = Date(System.currentTimeMillis())
            }.time
            val jwtExpiry = try {
                Base64.decode(token.split('.')[1], Base64.URL_SAFE).toString(Charsets.UTF_8).run {
                    // "exp" is given in seconds
                    JSONObject(this).getLong("exp") * DateUtils.SECOND_IN_MILLIS
                }.let { timestamp ->
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                        time = Date(timestamp)
                    }.time
                }
            } catch (e: Exception) {
                TPA.reportNonFatalIssue(e, "JWT_EXPIRY, tried to fetch expiry date by key `exp` but wasn't there")
                Log.e("JWT_EXPIRY", "Error with JWT: ${e.message}")
                null
            }

            // An unreadable expiry gives null, which counts as expired.
            return jwtExpiry?.let { now.isAfter(it) } ?: true
        }
}
