/*
 * Base fragment that reports TPA screen appearing in onCreate and disappearing in onDestroy, so
 * the reports follow the fragment's lifetime, not its visibility. Each report goes out untagged
 * and, when ConferenceApp.conferenceName is set, once more with the conference tag merged with
 * extraTags. Every event helper has the same shape: it reads the conference name and, only if that
 * is non-null, sends one TPA event tagged with it; otherwise it returns null. The favourite
 * helpers live in the companion, so they can be called without a fragment instance.
 */
package com.obnefen.conference3.tracking

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.model.FullSpeaker
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_ASKED_QUESTION
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_FAVOURITE
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_FILTER
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_LOGIN
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_RATED
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_SESSION_DETAILS
import com.obnefen.conference3.tracking.TrackingConstants.Companion.EVENT_SPEAKER_DETAILS
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_CONFERENCE
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_IS_FAV
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_IS_FILTER_SELECTED
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_SESSION_TITLE
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_SPEAKER
import com.obnefen.conference3.tracking.TrackingConstants.Companion.TAG_USER
import com.obnefen.conference3.tracking.TrackingConstants.Companion.VALUE_LOGGEDOUT
import com.obnefen.conference3.util.Util
import io.tpa.tpalib.TPA

abstract class TrackableFragment : Fragment() {

    abstract val screenName: String?

    open val extraTags: Map<String, String> get() = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TPA.trackScreenAppearing(screenName)
        // The conference name and extraTags are read each time. Tags therefore reflect their
        // values at creation, and again at destruction.
        conferenceName?.let {
            TPA.trackScreenAppearing(
                screenName,
                Util.mergeMaps(mapOf(TAG_CONFERENCE to it), extraTags)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TPA.trackScreenDisappearing(screenName)
        conferenceName?.let {
            TPA.trackScreenDisappearing(
                screenName,
                Util.mergeMaps(mapOf(TAG_CONFERENCE to it), extraTags)
            )
        }
    }

    /**
     * The Companion qualifier is needed, because an unqualified call would resolve to this member
     * itself and recurse without end.
     */
    protected fun trackLoggedOut(): Unit? = Companion.trackLoggedOut()

    companion object {
        private val conferenceName: String? get() = ConferenceApp.conferenceName

        // Falls back to "Anonymous" when no user is logged in, so favourite events carry a user
        // tag even when the user is signed out.
        private val userName get() : String = ConferenceApp.loggedInUserName ?: "Anonymous"

        private fun trackLoggedOut(): Unit? =
            conferenceName?.let {
                TPA.trackEvent(EVENT_LOGIN, VALUE_LOGGEDOUT, mapOf(TAG_CONFERENCE to it))
            }

        // These public entry points fix the status flag, which is sent as the text "true" or
        // "false" under TAG_IS_FAV.
        fun trackFavourite(talkName: String): Unit? = trackFavourite(talkName, true)

        fun trackUnfavourite(talkName: String): Unit? = trackFavourite(talkName, false)


        private fun trackFavourite(talkName: String, isFavourite: Boolean): Unit? =
            conferenceName?.let {
                // This is logged only when a conference name is set, because it runs inside the
                // let.
                Log.d("TPA", "tracking favorite: $isFavourite")
                TPA.trackEvent(
                    EVENT_FAVOURITE,
                    talkName,
                    mapOf(
                        TAG_CONFERENCE to it,
                        TAG_USER to userName,
                        TAG_IS_FAV to isFavourite.toString()
                    )
                )
            }


    }

    /**
     * Protected, so only subclasses can report session details.
     */
    protected fun trackSessionDetails(talkName: String): Unit? =
        conferenceName?.let {
            TPA.trackEvent(
                EVENT_SESSION_DETAILS,
                talkName,
                mapOf(TAG_CONFERENCE to it)
            )
        }


    /**
     * The speaker name serves as both the event value and the TAG_SPEAKER tag.
     */
    fun trackSpeakerDetails(speaker: FullSpeaker): Unit? =
        conferenceName?.let {
            TPA.trackEvent(
                EVENT_SPEAKER_DETAILS,
                speaker.name,
                mapOf(
                    TAG_CONFERENCE to it,
                    TAG_SPEAKER to speaker.name
                )
            )
        }

    fun trackSentQuestion(sessionName: String): Unit? =
        conferenceName?.let {
            TPA.trackEvent(
                EVENT_ASKED_QUESTION,
                sessionName,
                mapOf(TAG_CONFERENCE to it)
            )
        }

    /**
     * isSelected is sent as "true" or "false" under TAG_IS_FILTER_SELECTED, with the filter's tag
     * name as the event value.
     */
    protected fun trackTagBeingFiltered(tagName: String, isSelected: Boolean): Unit? =
        conferenceName?.let {
            TPA.trackEvent(
                EVENT_FILTER,
                tagName, mapOf(
                    TAG_CONFERENCE to it,
                    TAG_IS_FILTER_SELECTED to isSelected.toString()
                )
            )
        }

    /**
     * Unlike the other helpers, the event value here is the rating's toString text, and the
     * session name goes into a tag.
     */
    fun trackSentRating(sessionName: String, value: RatingValue): Unit? =
        conferenceName?.let {
            TPA.trackEvent(
                EVENT_RATED,
                value.toString(),
                mapOf(
                    TAG_CONFERENCE to it,
                    TAG_SESSION_TITLE to sessionName
                )
            )
        }
}
