/*
 * Offers the one navigation action from the chat screen to the chat profile screen, which takes no
 * arguments.
 */
package com.obnefen.conference3.ui.chat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnefen.conference3.R

class ChatFragmentDirections private constructor() {
    companion object {
        fun actionChatFragmentToChatProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chatFragment_to_chatProfileFragment)
    }
}
