/*
 * Wraps one schedulable item for a data-bound schedule row, exposing its speakers, favourite state
 * and click handling to the layout. Favourite state is read from and toggled in SharedPreferences
 * obtained from Koin. onBinding must run before a favourite click can refresh the sign-in/out
 * label, because it installs the callback that onFavouriteClick invokes.
 */
package com.obnefen.conference3.ui.model

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.ScheduleSessionBinding
import com.obnefen.conference3.model.Schedulable
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.context
import io.tpa.tpalib.TPA
import org.koin.core.KoinComponent

class SchedulableUI(
    val model: Schedulable,
    val onSpeakerClick: (SimpleSpeaker) -> Unit = {_ ->  Unit },
    onClick: (View, Schedulable) -> Unit
) : KoinComponent, Logging, UINanoBindable<Schedulable, ScheduleSessionBinding>(onClick) {

    // Built once, on first access; each speaker row's click drops the view and passes only the
    // speaker on to onSpeakerClick.
    val speakersUI by lazy {
        model.speakers.map { SimpleSpeakerUI(it) { _, speaker -> onSpeakerClick(speaker) } }
    }

    val isFavourite get() = model.isFavourite(prefs)

    // Looked up through Koin on every read rather than cached.
    val prefs: SharedPreferences
        get() = getKoin().get<SharedPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewDataBinding {
        val binding = ScheduleSessionBinding.inflate(inflater, container, false)
        // The nested speaker RecyclerView lays out no items without a layout manager; it takes the
        // parent's context.
        binding.rvSpeakerList.layoutManager = LinearLayoutManager(container.context)

        return binding
    }

    override fun onBinding(binding: ScheduleSessionBinding) {
        binding.uiModel = this
        // Captures this binding so later toggles can rewrite the label: true shows the sign_out
        // text and false the sign_in text.
        onFavouriteUpdate = {
            val text = if (it) R.string.sign_out else R.string.sign_in
            binding.tvSigninout.text = binding.context.getString(text)
        }
    }

    private var onFavouriteUpdate: ((Boolean) -> Unit)? = null

    // The stored state is toggled and tracked first. If the view is not an ImageView, the state
    // and label still change, but the icon does not, and the problem is logged and reported as
    // non-fatal.
    fun onFavouriteClick(view: View) =
        model.toggleFavourite(prefs).also { nowIsFavourite ->
            if (nowIsFavourite) {
                TrackableFragment.trackFavourite(model.title)
            } else {
                TrackableFragment.trackUnfavourite(model.title)
            }
        }.let { nowIsFavourite ->
            val resource = if (nowIsFavourite) R.drawable.ic_full_star_themed_24dp else R.drawable.ic_empty_star_themed_24dp

            onFavouriteUpdate?.invoke(nowIsFavourite)

            (view as? ImageView)?.run {
                setImageResource(resource)
                animateStar(this)
            } ?: run {
                val error = "Couldn't cast onFavouriteClick to ImageView. No visual updates made"
                logE(error)
                TPA.reportNonFatalIssue(ClassCastException(error), error)
            }
        }

    // The icon is swapped before this runs, so the new star is what slides out and back in.
    private fun animateStar(view: ImageView) {
        val animationEnter =
            AnimationUtils.loadAnimation(view.context, R.anim.slide_in_right)
        val animationExit =
            AnimationUtils.loadAnimation(view.context, R.anim.slide_out_right)

        // The enter animation starts once the exit animation ends.
        animationExit.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(animationEnter)
            }
        })

        view.startAnimation(animationExit)
    }
}
