/*
 * Carries the three arguments of the session details screen through a navigation Bundle: toBundle
 * writes them under fixed string keys and fromBundle reads them back under the same keys. The keys
 * in both methods must match, or fromBundle throws on a bundle that toBundle wrote.
 */
package com.obnefen.conference3.ui.schedule.session

import android.os.Bundle
import androidx.navigation.NavArgs

data class SessionDetailsFragmentArgs(
    val sessionId: String,
    val isWorkshop: Boolean,
    val sessionTitle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isWorkshop", this.isWorkshop)
        result.putString("sessionTitle", this.sessionTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = SessionDetailsFragmentArgs::class.java.classLoader
            val __sessionId: String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                // A key that is present but holds null is rejected as well, because the property
                // is non-null.
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
            }
            val __isWorkshop: Boolean
            if (bundle.containsKey("isWorkshop")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which would hide an absent argument.
                __isWorkshop = bundle.getBoolean("isWorkshop")
            } else {
                throw IllegalArgumentException("Required argument \"isWorkshop\" is missing and does not have an android:defaultValue")
            }
            val __sessionTitle: String?
            if (bundle.containsKey("sessionTitle")) {
                __sessionTitle = bundle.getString("sessionTitle")
                if (__sessionTitle == null) {
                    throw IllegalArgumentException("Argument \"sessionTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionTitle\" is missing and does not have an android:defaultValue")
            }
            return SessionDetailsFragmentArgs(__sessionId, __isWorkshop, __sessionTitle)
        }
    }
}
