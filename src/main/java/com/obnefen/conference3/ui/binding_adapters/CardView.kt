/*
 * A binding adapter that colours a card by whether it has been answered. On the first card bound,
 * it also starts a looping animation of three live icons on that card's livepoll text view. The
 * animation runs in a main-thread coroutine stored in a file-level job. Frames come from a flow on
 * the default dispatcher and are set as the text view's end compound drawable. Detaching a card,
 * or binding one that is detached, cancels and clears the job, so the next bind starts the
 * animation again.
 */
package com.obnefen.conference3.ui.binding_adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.obnefen.conference3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * One job shared by every card this adapter binds. Only the first card bound while it is null gets
 * the animation.
 */
private var animJob: Job? = null

@BindingAdapter("android:backgroundHasBeenAnswered")
fun styleForHasBeenAnswered(view: CardView, hasBeenAnswered: Boolean?) {
    // Later cards skip this block and only get their background colour set.
    if (animJob == null) {
        // MainScope runs on the main thread, so collect may touch the view; the three drawables
        // are loaded once per job.
        animJob = MainScope().launch {
            val getDrawable = { id: Int ->
                ResourcesCompat.getDrawable(view.resources, id, null)
            }
            val frame1 = getDrawable(R.drawable.ic_live_01)
            val frame2 = getDrawable(R.drawable.ic_live_02)
            val frame3 = getDrawable(R.drawable.ic_live_03)
            val button = view.findViewById<TextView>(R.id.ic_livepoll)
            flow<Drawable?> {
                var i = 0
                while (true) {
                    this.emit(
                        when (i) {
                            0 -> frame1
                            1 -> frame2
                            else -> frame3
                        }
                    )
                    // Cycles the frames 0, 1, 2, 0… with one frame every 200 ms.
                    i = (i + 1) % 3
                    delay(200)
                }
            }
                .flowOn(Dispatchers.Default)
                .collect {
                    // Puts the frame at the end side and sets the other three sides to no
                    // drawable.
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
                }
        }
    }
    // A card bound while detached stops the shared animation. The next bind starts it again.
    if (!ViewCompat.isAttachedToWindow(view)) {
        animJob?.cancel()
        animJob = null
    } else {
        // A new listener is added on every attached bind, so a card bound several times holds
        // several; each one removes only itself.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Detaching any listened card cancels the shared job for all cards.
            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                animJob?.cancel()
                animJob = null
            }
        })
    }

    // A null hasBeenAnswered is treated as not answered.
    val resId =
        if (hasBeenAnswered == true) R.color.colorDarkGrey
        else R.color.colorDarkBlue

    view.setCardBackgroundColor(ResourcesCompat.getColor(view.resources, resId, null))
}
