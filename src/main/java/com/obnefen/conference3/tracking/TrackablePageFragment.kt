/*
 * Page fragment whose screen reports are driven from outside, by PageTracker, rather than by its
 * own lifecycle. Each report goes to TPA once untagged and once more with its tags.
 */
package com.obnefen.conference3.tracking

import androidx.fragment.app.Fragment
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_CONFERENCE
import io.tpa.tpalib.TPA
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class TrackablePageFragment : Fragment(), KoinComponent {

    private val currentConference: SimpleConference by inject()

    abstract fun getScreenName(): String?

    open fun getExtraTags(): Map<String, String> = emptyMap()

    /**
     * Built fresh on each read from getExtraTags plus the injected conference's name; the
     * conference entry overwrites any extra tag with the same key.
     */
    private val tags get() = getExtraTags().toMutableMap().apply { put(TAG_CONFERENCE, currentConference.conferenceName) }.toMap()

    fun trackAppeared() {
        val screenName = getScreenName()
        TPA.trackScreenAppearing(screenName)
        TPA.trackScreenAppearing(screenName, tags)
    }

    fun trackDissappeared() {
        val screenName = getScreenName()
        TPA.trackScreenDisappearing(screenName)
        TPA.trackScreenDisappearing(screenName, tags)
    }

}
