/*
 * Builds the two navigation actions that leave the session details screen. Each companion factory
 * wraps one string id in a private NavDirections. Its action id names the destination, and its
 * Bundle carries that id under the key the target screen reads.
 */
package com.obnefen.conference3.ui.schedule.session

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class SessionDetailsFragmentDirections private constructor() {
    private data class SessionFragmentToPollingFragment(
        val sessionId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.sessionFragmentToPollingFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("sessionId", this.sessionId)
                return result
            }
    }

    private data class ActionSessionFragmentToSpeakerDetailsFragment(
        val speakerId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sessionFragment_to_speakerDetailsFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("speakerId", this.speakerId)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers can pass the result to navigate without
         * seeing the private class.
         */
        fun sessionFragmentToPollingFragment(sessionId: String): NavDirections =
                SessionFragmentToPollingFragment(sessionId)

        fun actionSessionFragmentToSpeakerDetailsFragment(speakerId: String): NavDirections =
                ActionSessionFragmentToSpeakerDetailsFragment(speakerId)
    }
}
