/*
 * Base activity that sends a TPA screen-appearing report in onStart and a screen-disappearing
 * report in onStop. Each report goes out once untagged and, when ConferenceApp.conferenceName is
 * non-null, once more tagged with that name. The activity also offers a login event tagged with
 * the conference.
 */
package com.obnefen.conference3.tracking

import androidx.appcompat.app.AppCompatActivity
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_LOGIN
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_CONFERENCE
import com.obnefen.conference3.tracking.TrackingConstants.Companion.VALUE_LOGGEDIN
import io.tpa.tpalib.TPA

abstract class TrackableActivity : AppCompatActivity() {

    abstract fun getScreenName(): String?

    private val conferenceName get() = ConferenceApp.conferenceName

    override fun onStart() {
        super.onStart()
        TPA.trackScreenAppearing(getScreenName())
        // The conference name is read again on each call, so the start and stop reports can carry
        // different tags.
        conferenceName?.let {
            TPA.trackScreenAppearing(getScreenName(), mapOf(TAG_CONFERENCE to it))
        }
    }

    override fun onStop() {
        super.onStop()
        TPA.trackScreenDisappearing(getScreenName())
        conferenceName?.let {
            TPA.trackScreenDisappearing(getScreenName(), mapOf(TAG_CONFERENCE to it))
        }
    }

    /**
     * Returns null and sends nothing when no conference name is set.
     */
    fun trackUserLoggedIn(): Unit? =
        conferenceName?.let {
            TPA.trackEvent(EVENT_LOGIN, VALUE_LOGGEDIN, mapOf(TAG_CONFERENCE to it))
        }
}
