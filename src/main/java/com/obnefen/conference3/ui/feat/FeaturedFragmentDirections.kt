package com.obnefen.conference3.ui.feat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

class FeaturedFragmentDirections private constructor() {
  /**
   * Private, so it can only be built through the companion factory below.
   */
  private data class ActionFeaturedFragmentToSessionFragment(
    val sessionId: String,
    val isWorkshop: Boolean,
    val sessionTitle: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val __result = Bundle()
      // These keys must match the argument names the destination reads from its Bundle.
      __result.putString("sessionId", this.sessionId)
      __result.putBoolean("isWorkshop", this.isWorkshop)
      __result.putString("sessionTitle", this.sessionTitle)
      return __result
    }

    override fun getActionId(): Int =
        R.id.action_featuredFragment_to_sessionFragment
  }

  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionFeaturedFragmentToAnnouncementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_featuredFragment_to_announcementsFragment)

    fun actionFeaturedFragmentToSessionFragment(
      sessionId: String,
      isWorkshop: Boolean,
      sessionTitle: String
    ): NavDirections = ActionFeaturedFragmentToSessionFragment(sessionId, isWorkshop, sessionTitle)
  }
}
