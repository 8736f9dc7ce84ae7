/*
 * Builds the navigation directions that leave the schedule screen. Each companion factory returns
 * a NavDirections object that pairs an action id from R with an argument Bundle, which a
 * navigation controller consumes. The filter action has no arguments, so it uses
 * ActionOnlyNavDirections. The session and speaker actions wrap private data classes.
 */
package com.obnefen.conference3.ui.schedule

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

class ScheduleFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same three arguments are equal.
   */
  private data class ActionScheduleFragmentToSessionFragment(
    val sessionId: String,
    val isWorkshop: Boolean,
    val sessionTitle: String
  ) : NavDirections {
    /**
     * Builds a new Bundle on every call. The keys must match the argument names that the session
     * destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("sessionId", this.sessionId)
      result.putBoolean("isWorkshop", this.isWorkshop)
      result.putString("sessionTitle", this.sessionTitle)
      return result
    }

    override fun getActionId(): Int = R.id.action_scheduleFragment_to_sessionFragment
  }

  private data class ActionScheduleFragmentToSpeakerDetailsFragment(
    val speakerId: String
  ) : NavDirections {
    /**
     * The single key, speakerId, must match the argument name that the speaker details destination
     * reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("speakerId", this.speakerId)
      return result
    }

    override fun getActionId(): Int = R.id.action_scheduleFragment_to_speakerDetailsFragment
  }

  companion object {
    fun actionScheduleFragmentToScheduleFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduleFragment_to_scheduleFilterFragment)

    fun actionScheduleFragmentToSessionFragment(
      sessionId: String,
      isWorkshop: Boolean,
      sessionTitle: String
    ): NavDirections = ActionScheduleFragmentToSessionFragment(sessionId, isWorkshop, sessionTitle)

    fun actionScheduleFragmentToSpeakerDetailsFragment(speakerId: String): NavDirections =
        ActionScheduleFragmentToSpeakerDetailsFragment(speakerId)
  }
}
