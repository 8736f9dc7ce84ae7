/*
 * Builds the navigation requests for the two actions that leave the speaker details screen: one
 * that reopens the same screen for another speaker, and one that goes to a session screen. Callers
 * go through the companion factory functions, which wrap the arguments in private data classes.
 * The navigation controller then reads each object's action id and the Bundle it builds.
 */
package com.obnefen.conference3.ui.speakers.details

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

class SpeakerDetailsFragmentDirections private constructor() {
    companion object {
        fun actionSpeakerDetailsFragmentSelf(speakerId: String): NavDirections = ActionSpeakerDetailsFragmentSelf(speakerId)

        fun actionSpeakerDetailsFragmentToSessionFragment(sessionId: String, isWorkshop: Boolean, sessionTitle: String): NavDirections = ActionSpeakerDetailsFragmentToSessionFragment(sessionId, isWorkshop, sessionTitle)
    }

    private data class ActionSpeakerDetailsFragmentSelf(val speakerId: String) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the argument name the destination reads the speaker id from.
            result.putString("speakerId", this.speakerId)
            return result
        }

        @IdRes
        override fun getActionId(): Int = R.id.action_speakerDetailsFragment_self
    }

    private data class ActionSpeakerDetailsFragmentToSessionFragment(
        val sessionId: String,
        val isWorkshop: Boolean,
        val sessionTitle: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("sessionId", this.sessionId)
            // The flag is stored as a boolean, so the session screen must read it with a boolean
            // getter.
            result.putBoolean("isWorkshop", this.isWorkshop)
            result.putString("sessionTitle", this.sessionTitle)
            return result
        }

        @IdRes
        override fun getActionId(): Int = R.id.action_speakerDetailsFragment_to_sessionFragment
    }
}
