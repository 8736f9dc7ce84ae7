/*
 * Builds the navigation actions that lead out of the More screen. Each factory wraps one
 * navigation action id in an ActionOnlyNavDirections, which carries no arguments, for a
 * NavController to follow.
 */
package com.obnefen.conference3.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class MoreFragmentDirections private constructor() {
    companion object {
        fun actionMoreFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutFragment)

        fun actionMoreFragmentToRewardsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_rewardsFragment)

        fun actionMoreFragmentToQRContactsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_QRContactsFragment)

        fun actionMoreFragmentToChatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_chatFragment)
    }
}
