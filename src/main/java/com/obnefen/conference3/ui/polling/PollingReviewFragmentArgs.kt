/*
 * Carries the polling review screen's one navigation argument, a session id, to and from a Bundle
 * under the key "sessionId". toBundle writes the id. fromBundle reads it back and throws
 * IllegalArgumentException if the key is absent or holds null.
 */
package com.obnefen.conference3.ui.polling

import android.os.Bundle
import androidx.navigation.NavArgs

data class PollingReviewFragmentArgs(
        val sessionId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PollingReviewFragmentArgs {
            // The class loader is set before any read, so values in the bundle resolve against
            // this class's loader.
            bundle.classLoader = PollingReviewFragmentArgs::class.java.classLoader
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always fails instead of producing an
                // empty id.
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            return PollingReviewFragmentArgs(__sessionId)
        }
    }
}
