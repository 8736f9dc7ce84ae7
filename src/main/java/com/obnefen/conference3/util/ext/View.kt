/*
 * Extension functions that change a view's visibility and play a chained jump-then-bounce
 * animation on it. The visibility helpers only set the View constant, and toggleGone builds on
 * visible and gone. makeViewBounce loads both animations from resources with the view's own
 * context. Nested listeners start the bounce when the jump ends, then call makeViewBounce again
 * with one fewer round when the bounce ends, so rounds never overlap.
 */
package com.obnefen.conference3.util.ext

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.obnefen.conference3.R

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Set my visibility as the opposite.
 * If UI is VISIBLE it becomes GONE.
 * If UI is GONE it becomes VISIBLE.
 */
fun View.toggleGone() = when(visibility) {
    // INVISIBLE is left as it is; only VISIBLE and GONE swap.
    View.VISIBLE -> gone()
    View.GONE -> visible()
    else -> Unit
}

/**
 * Make view bounce x times.
 */
fun View.makeViewBounce(times: Int = 0) {
    // Each round plays jump, then bounce. Times of 0 or 1 both give one round; times 3 gives
    // three.
    val animation = AnimationUtils.loadAnimation(context, R.anim.jump);
    // The listener must be set before startAnimation below, and only its end callback acts,
    // handing over to the bounce.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) { }

        override fun onAnimationEnd(animation: Animation?) {
            // A new bounce animation with its own listener is loaded on every round instead of
            // being shared between rounds.
            val bounceAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
            bounceAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The count drops only after the bounce ends, and the next round starts from
                    // jump.
                    val timeLeft = times - 1
                    // This check ends the chain. With times 2, timeLeft is 1 and one more round
                    // starts. Negative counts also stop after the first round.
                    if (timeLeft > 0) {
                        makeViewBounce(timeLeft)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            startAnimation(bounceAnim)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    startAnimation(animation)
}
