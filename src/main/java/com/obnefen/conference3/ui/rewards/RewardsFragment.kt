/*
 * Shows the user's progress toward a conference rating reward as a stepped scene of layered
 * images, plus a foldable list of the sessions they have rated. onCreateView snapshots the
 * layout's constraints, and only then subscribes to the view model's reward, because the lazily
 * built stage table clones that snapshot on first use. Each reward emission fills the texts and
 * claim button, then maps the rating count to one of seven stages. Stages 2 to 6 are reached by
 * showing the previous stage, then transitioning to the current one after a short delay.
 */
package com.obnefen.conference3.ui.rewards

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.apollographql.apollo.conference3.RewardForConferenceQuery
import com.bumptech.glide.Glide
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.RewardsFragmentBinding
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.MutableNanoAdapter
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.claimedRewardForConference
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.invisible
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.ext.visible
import com.obnefen.conference3.util.context

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [RewardsFragment] displays the current rewards. These works by having a set that is displayed at a time.
 */
class RewardsFragment : TrackableFragment() {
    override val screenName: String = "Rewards"

    // view model scoped to this fragment's own store, default factory
    private val rewardsVM: RewardsViewModel by createViewModelLazy(RewardsViewModel::class, { viewModelStore })
    /**
     * Created once per fragment instance and reattached to every new RecyclerView in
     * setupRecyclerview.
     */
    private val recyclerAdapter: MutableNanoAdapter by lazy {
        MutableNanoAdapter()
    }

    /**
     * Animation - keep track of whether the scene is currently updating
     */
    var isAnimating = false
    // default constraint
    private var defaultConstraint: ConstraintSet? = null
    /**
     * The array of stages
     */
    internal val stages by lazy {
        // Throws if stages is read before createDefaultConstraint has run; the table is built
        // once, from the first view's snapshot.
        val c = defaultConstraint!!
        // Seven stages, indexed 0 to 6 by calculateStage; the later ones raise the reward image
        // with a larger bottom margin.
        arrayOf(
                Stage(ConstraintSet().also { it.clone(c) }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_0)
                    // Stage 0 hides the foreground and does not touch the reward image's
                    // visibility.
                    iv_foreground.invisible()
                }),
                Stage(ConstraintSet().also {
                    it.clone(c)
                    it.setMargin(R.id.iv_reward, ConstraintSet.BOTTOM, 60)
                }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_1)
                    iv_reward.visible()
                    iv_foreground.setImageResource(R.drawable.reward_progress_fg_1)
                }),
                Stage(ConstraintSet().also {
                    it.clone(c)
                    it.setMargin(R.id.iv_reward, ConstraintSet.BOTTOM, 90)
                }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_2)
                    iv_reward.visible()
                    iv_foreground.setImageResource(R.drawable.reward_progress_fg_2)
                }),
                Stage(ConstraintSet().also {
                    it.clone(c)
                    it.setMargin(R.id.iv_reward, ConstraintSet.BOTTOM, 120)

                }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_3)
                    iv_reward.visible()
                    iv_foreground.setImageResource(R.drawable.reward_progress_fg_3)
                }),
                Stage(ConstraintSet().also {
                    it.clone(c)
                    // Stages 4 and 5 also tilt the reward image by 45 degrees.
                    it.setRotation(R.id.iv_reward, 45f)
                    it.setMargin(R.id.iv_reward, ConstraintSet.BOTTOM, 150)
                }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_4)
                    iv_reward.visible()
                    iv_foreground.setImageResource(R.drawable.reward_progress_fg_4)

                }),
                Stage(ConstraintSet().also {
                    it.clone(c)
                    it.setRotation(R.id.iv_reward, 45f)
                    it.setMargin(R.id.iv_reward, ConstraintSet.BOTTOM, 200)
                }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_5)
                    iv_reward.visible()
                    iv_foreground.setImageResource(R.drawable.reward_progress_fg_5)

                }),
                Stage(ConstraintSet().also {
                    it.clone(c)
                    // The last stage keeps the default margins but lets the reward image fill its
                    // constraints.
                    it.constrainWidth(R.id.iv_reward, ConstraintSet.MATCH_CONSTRAINT)
                    it.constrainHeight(R.id.iv_reward, ConstraintSet.MATCH_CONSTRAINT)
                }, { iv_background, iv_reward, iv_foreground ->
                    iv_background.setImageResource(R.drawable.reward_progress_bg_6)
                    iv_reward.visible()
                    // reset the drawable
                    iv_foreground.setImageDrawable(null)
                })
        )
    }

    /**
     * Scales votes into stage slots and subtracts one, clamped to 0..6. With 7 stages, 3 of 10
     * votes gives 21/10 = 2.1, so stage 1; 10 of 10 gives 7, so stage 6; 0 votes gives -1, clamped
     * to 0; 20 of 10 gives 13, clamped to 6.
     */
    private fun calculateStage(votesNeeded: Int): Int {
        val cnt = stages.size
        // Float division, so votesNeeded of 0 does not throw: any positive count gives Infinity
        // and lands on the last stage, and 0/0 gives NaN, which becomes 0.
        val ratio = (voted * cnt).toFloat() / votesNeeded
        return min(max((ratio.toInt() - 1), 0), cnt - 1)
    }

    /**
     * cset is applied to the scene ConstraintLayout, and callback then sets the background, reward
     * and foreground images for that stage.
     */
    internal data class Stage(val cset: ConstraintSet, val callback: (ImageView, ImageView, ImageView) -> Unit)

    /**
     * Read from the view model on every access, so the texts and the stage use the count current
     * at each call.
     */
    private val voted: Int
        get() = rewardsVM.ratingCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RewardsFragmentBinding.inflate(inflater, container, false)

        createDefaultConstraint(binding)
        // Each emission reruns onReward with this view's binding, so texts, claim button and scene
        // are redrawn per reward.
        rewardsVM.reward.observe(viewLifecycleOwner) { r -> onReward(r, binding) }

        // toolbar
        setToolbar(binding.tbRewards, true)

        setupRecyclerview(binding.rvRatedSessions)
        setClickListeners(binding)


        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button pops the navigation back stack.
                return Nav.with(view).popBackStack()
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun createDefaultConstraint(binding: RewardsFragmentBinding) {
        // store default constraint
        val defaultConstraint = ConstraintSet()
        // Captures the constraints as inflated, before any stage has changed them; every stage
        // clones this copy.
        defaultConstraint.clone(binding.scene)
        this.defaultConstraint = defaultConstraint
    }

    private fun setClickListeners(binding: RewardsFragmentBinding) {
        // the list of rated sessions starts folded
        var folded = true
        binding.ivArrowdown.setOnClickListener {

            // listener for arrow
            folded = !folded
            binding.rvRatedSessions.visibility = if (folded) View.GONE else View.VISIBLE

            if (folded) {
                binding.ivArrowdown.animate().rotation(90f).start()
            } else {
                // When unfolding, the scroll waits for the arrow rotation to end so the list is
                // already visible when the container scrolls to the ratings heading.
                binding.ivArrowdown.animate()?.apply {
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            binding.scrollContainer.smoothScrollTo(0, binding.tvYourRatings.top)
                        }

                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }
                    })
                }?.rotation(-90f)?.start()
            }
        }
    }


    private fun animateScene(binding: RewardsFragmentBinding, votesNeeded: Int) {
        // update the scene
        val scene = binding.scene
        val (iv_background, iv_reward, iv_foreground) = Triple(binding.ivBackground, binding.ivReward, binding.ivForeground)

        // A second call while an animation runs returns without touching the scene.
        if (isAnimating) {
            return
        }
        isAnimating = true

        // calculate the current stage the user is at
        // and figure out if we have to animate
        val stage = calculateStage(votesNeeded)
        // Becomes -1 at stage 0; the animated branch only runs for stages 2 and above, so
        // prevStage there is at least 1.
        val prevStage = stage - 1

        // applies the constraints and images of the current stage
        fun setupCurrentStage() {
            val s = stages[stage]
            s.cset.applyTo(scene)
            s.callback(iv_background, iv_reward, iv_foreground)
        }

        // Stages 0 and 1 are applied at once; from stage 2 on, the growth from the previous stage
        // is animated.
        val needsAnimation = setOf(2, 3, 4, 5, 6).contains(stage)

        if (!needsAnimation) {
            // there is no need to animate, run the normal one
            setupCurrentStage()
            // Cleared right away because nothing asynchronous is pending on this path.
            isAnimating = false
            return
        }

        // First calculate the previous stage and apply it first
        if (prevStage >= 0) {
            val s = stages[prevStage]
            s.cset.applyTo(scene)
            s.callback(iv_background, iv_reward, iv_foreground)
        }

        // otherwise in a delay, delayedly transition and apply
        lifecycleScope.launch {
            if (needsAnimation) {
                // Wait an extra 450 milliseconds
                delay(450)
                // Must be called before setupCurrentStage so that the constraint change it makes
                // is what gets animated.
                TransitionManager.beginDelayedTransition(scene)
            }
            setupCurrentStage()
            isAnimating = false
        }
    }

    /**
     * Reward loaded [ratingsNeeded] is used to calculate progress in proportion to [votesNeeded]
     */
    internal fun onReward(reward: RewardForConferenceQuery.RatingReward, binding: RewardsFragmentBinding) = binding.apply {
        // Loads the remote reward image into the reward view; its visibility is left to the stage
        // callbacks.
        Glide.with(this.context).load(reward.imageUrl()).into(ivReward)
        var str = resources.getString(R.string.rewards_x_outof_y)
        tvXOutOfy.text = String.format(str, voted, reward.ratingsNeeded())
        tvInstruction.text = reward.instruction()

        str = resources.getString(R.string.rewards_your_ratings)
        tvYourRatings.text = String.format(str, voted)

        val prefs = this@RewardsFragment.prefs
        // Without preferences the claim button is left in its current state.
        if (prefs != null) {
            // Shows the claim button only when the reward is not yet claimed and the count meets
            // the threshold; claiming happens after the user confirms in the dialog.
            if (!prefs.claimedRewardForConference() && voted >= reward.ratingsNeeded()) {
                tvClaimReward.visible()
                tvClaimReward.setOnClickListener {
                    tvClaimReward.context?.let { context ->
                        AlertDialog.Builder(context).apply {
                            setTitle(R.string.rewards_fragment_title)
                            setMessage(tvClaimReward.resources.getString(R.string.rewards_claiming))
                            setPositiveButton(R.string.yes) { _, _ ->
                                onClaimReward(tvClaimReward)
                            }
                            setNegativeButton(R.string.no) { d, _ ->
                                d.dismiss()
                            }
                            show()
                        }
                    }
                }
            } else if (prefs.claimedRewardForConference()) {
                tvClaimReward.visible()
                tvClaimReward.setOnClickListener {}
                tvClaimReward.text = tvClaimReward.resources.getString(R.string.rewards_claimed)
            }
        }

        // Pass ratingsNeeded, as this will be used in the animation
        animateScene(this, reward.ratingsNeeded())
    }

    /**
     * Records the claim through the view model and hides the button; a later reward emission shows
     * it again with the claimed text.
     */
    internal fun onClaimReward(tvClaimReward: TextView) {
        rewardsVM.claimRewardForConference()
        tvClaimReward.gone()
    }

    private fun setupRecyclerview(rvRatedSessions: RecyclerView) {
        rvRatedSessions.adapter = recyclerAdapter
        // Vertical scrolling is turned off so that the list scrolls with the surrounding scroll
        // container.
        rvRatedSessions.layoutManager = object : LinearLayoutManager(rvRatedSessions.context) {
            override fun canScrollVertically(): Boolean = false
        }
        rvRatedSessions.addItemDecoration(DividerItemDecoration(rvRatedSessions.context, RecyclerView.VERTICAL))
        // The rated sessions are fetched once per view, in a coroutine, and replace the adapter's
        // dataset when they arrive.
        lifecycleScope.launch {
            recyclerAdapter.updateDataset(rewardsVM.getRatedSchedulables())
        }
    }
}
