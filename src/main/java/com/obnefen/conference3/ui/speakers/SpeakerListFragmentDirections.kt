/*
 * Builds the navigation action from the speaker list to the speaker details screen. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.obnefen.conference3.ui.speakers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

class SpeakerListFragmentDirections private constructor() {
  private data class ActionSpeakerListFragmentToSpeakerDetailsFragment(
    val speakerId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_speakerListFragment_to_speakerDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The details screen must read the id under this same key.
      result.putString("speakerId", this.speakerId)
      return result
    }
  }

  companion object {
    fun actionSpeakerListFragmentToSpeakerDetailsFragment(speakerId: String): NavDirections =
        ActionSpeakerListFragmentToSpeakerDetailsFragment(speakerId)
  }
}
