/*
 * Wraps a view in a holder that looks up its NavController on every call and forwards navigation
 * to it. A null view or a failed lookup logs an error and yields null, so navigation calls then do
 * nothing and the back-stack calls return false. Exceptions thrown while navigating are caught and
 * logged instead of propagating.
 */
package com.obnefen.conference3.util

import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.obnefen.conference3.R

object Nav {

    fun with(navFragment: View?): NavControllerHolder {
        return NavControllerHolder(navFragment)
    }

    class NavControllerHolder(private val navFragment: View?) {
        /**
         * Built on the first animated navigation and kept per holder; forward and back transitions
         * use the same slide-left animations.
         */
        private val defaultOptions by lazy {
            navOptions {
                anim {
                    enter = R.anim.slide_in_left
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_left
                }
            }
        }

        val navController: NavController? get() {

            try {
                // The return inside also leaves the getter with the lookup result, null included,
                // so control never reaches past the try.
                navFragment?.let { Navigation.findNavController(it) }.also {
                    if (it == null) Log.e("Navigation", "navFragment was null and so no navigation is going to happen")
                    return it
                }
            } catch (e: Exception) {
                Log.e("Navigation", "Exception thrown and caught: " + e.message + " \n\n " + e.stackTrace)

                return null
            }
        }

        fun to(to: NavDirections, useDefaultAnimations: Boolean = true) {
            try {
                navController?.also {
                    if (useDefaultAnimations) {
                        it.navigate(to, defaultOptions)
                    } else {
                        // The cast selects the NavOptions overload and passes no options, so no
                        // animation overrides are added.
                        it.navigate(to, null as NavOptions?)
                    }
                }
            } catch (e: Exception) {
                Log.e("Navigation", "Exception thrown and caught: " + e.message + " \n\n " + e.stackTrace)
            }
        }

        fun to(resID: Int) {
            try {
                navController?.also {
                    it.navigate(resID)
                }
            } catch (e: Exception) {
                Log.e("Navigation", "Exception thrown and caught: " + e.message + " \n\n " + e.stackTrace)
            }
        }

        /**
         * Returns false when no controller is found, just as when there is nothing to navigate up
         * to.
         */
        fun navigateUp() = navController?.navigateUp() ?: false

        fun popBackStack() = navController?.popBackStack() ?: false

        fun popBackStack(
            destinationId: Int,
            inclusive: Boolean = false
        ) = navController?.popBackStack(destinationId, inclusive) ?: false
    }
}
