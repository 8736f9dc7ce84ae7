/*
 * Tests the rewards screen reached through More. It checks the progress count and background drawn
 * from the ratings saved for the current conference, the list of rated sessions with their
 * speakers, and claiming the reward. Ratings are written straight into preferences, and
 * openRewards enters the screen afresh each time so it is rebuilt from them. A claim is confirmed
 * through an alert dialog and then kept in preferences, while declining leaves it open.
 */
package com.obnefen.conference3.rewards

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.conference3.type.RatingValue
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.ui.rewards.RewardsFragment
import com.obnefen.conference3.ui.rewards.RewardsViewModel
import com.obnefen.conference3.util.ext.addToRatedSessions
import com.obnefen.conference3.util.ext.claimedRewardForConference
import com.obnefen.conference3.util.ext.prefs
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class RewardsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by launch, which every test must call before openRewards.
     */
    private lateinit var activity: MainActivity

    private fun launch(conf: String = "c1") {
        activity = launchMain(conference(conf))
        // Setting selectedItemId goes through the bottom navigation's selection, which moves the
        // nav host to More.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
    }

    /** More -> Rewards, once the reward has arrived (the progress scene then moves for 450 ms). */
    private fun openRewards(): View {
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        // Leaving an open rewards screen first makes the next click build a fresh one that reads
        // the current preferences.
        if (nav.currentDestination?.id == R.id.rewardsFragment) nav.popBackStack()
        waitUntil { nav.currentDestination?.id == R.id.moreFragment && activity.findViewById<View>(R.id.tv_rewards) != null }
        activity.findViewById<View>(R.id.tv_rewards).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The instruction text is filled only once the reward has loaded, which is taken as the
        // sign that the screen is ready.
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? RewardsFragment)?.view?.text(R.id.tv_instruction)?.isNotEmpty() == true }
        // One second of looper time lets the 450 ms scene transition finish before any view is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The primary navigation fragment is the destination the nav host currently shows.
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Robolectric's shadow records which resource a drawable was created from, so images can be
     * compared by resource id.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    @Test
    fun rewardsShowProgressRatedSessionsAndClaim() {
        launch()
        app.prefs.addToRatedSessions("c1", "s1", RatingValue.GREEN)
        app.prefs.addToRatedSessions("c1", "s3", RatingValue.YELLOW)
        var rewards = openRewards()
        // Two rated sessions out of the three needed.
        assertEquals("2 of 3", rewards.text(R.id.tv_xOutOfy))
        assertEquals("Show this screen at the registration desk to collect your GOTO mug.", rewards.text(R.id.tv_instruction))
        assertEquals("Your ratings (2)", rewards.text(R.id.tv_yourRatings))
        assertEquals(View.GONE, rewards.findViewById<View>(R.id.tv_claimReward).visibility)
        assertEquals(R.drawable.reward_progress_bg_3, rewards.findViewById<ImageView>(R.id.iv_background).resId())

        // The arrow expands the list of rated sessions.
        rewards.findViewById<View>(R.id.iv_arrowdown).performClick()
        val rows = rewards.findViewById<RecyclerView>(R.id.rv_ratedSessions)
        // Rows exist only after the expanded list has been laid out.
        waitUntil { rows.childCount == 2 }
        assertEquals(listOf("Opening Keynote: Software at Scale", "Threat Modelling for Everyone"),
            (0 until 2).map { rows.getChildAt(it).text(R.id.tv_talkTitle) })
        assertEquals(listOf(R.drawable.ic_icons_emojis_happy_selected, R.drawable.ic_icons_emojis_indifferent_selected),
            (0 until 2).map { rows.getChildAt(it).findViewById<ImageView>(R.id.iv_sessionRating).resId() })
        val speakers = rows.getChildAt(1).findViewById<RecyclerView>(R.id.rv_speakearlist_fromthistalk)
        assertEquals(listOf("Chen Wei", "Dana Okafor"), (0 until speakers.childCount).map { speakers.getChildAt(it).text(R.id.tv_sessionSpeakerName) })

        // the third rating reaches the goal: the reward can be claimed
        app.prefs.addToRatedSessions("c1", "s2", RatingValue.RED)
        // the reward arriving again moves the open screen's scene on
        val shown = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        (ViewModelProvider(shown)[RewardsViewModel::class.java].reward as MutableLiveData).let { it.value = it.value }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.drawable.reward_progress_bg_6, rewards.findViewById<ImageView>(R.id.iv_background).resId())
        rewards = openRewards()
        assertEquals("3 of 3", rewards.text(R.id.tv_xOutOfy))
        assertEquals(R.drawable.reward_progress_bg_6, rewards.findViewById<ImageView>(R.id.iv_background).resId())
        val claim = rewards.findViewById<TextView>(R.id.tv_claimReward)
        assertEquals(View.VISIBLE, claim.visibility)
        claim.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The claim is checked through preferences, and the test polls until it has been stored.
        waitUntil { app.prefs.claimedRewardForConference("c1") }

        // kept on the device: the reward shows as claimed and offers no second claim
        rewards = openRewards()
        assertEquals("Reward claimed", rewards.text(R.id.tv_claimReward))
        assertEquals(View.VISIBLE, rewards.findViewById<View>(R.id.tv_claimReward).visibility)
        rewards.findViewById<View>(R.id.tv_claimReward).performClick()
        // No new dialog is shown, so the latest one is still the dialog from the earlier claim.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun onlyThisConferencesRatingsCountAndDecliningKeepsTheClaimOpen() {
        launch()
        // Three ratings for another conference must not count towards c1.
        listOf("s1", "s2", "s3").forEach { app.prefs.addToRatedSessions("c2", it, RatingValue.GREEN) }
        app.prefs.addToRatedSessions("c1", "s4", RatingValue.GREEN)
        app.prefs.addToRatedSessions("c1", "s5", RatingValue.GREEN)
        // With this, c1 has three ratings. A RED rating counts as well, so the goal is reached
        // whatever the rating values are.
        app.prefs.addToRatedSessions("c1", "w2", RatingValue.RED)
        val rewards = openRewards()
        assertEquals("3 of 3", rewards.text(R.id.tv_xOutOfy))
        rewards.findViewById<View>(R.id.tv_claimReward).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Declining closes the dialog without saving a claim.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !dialog.isShowing }
        assertEquals(View.VISIBLE, rewards.findViewById<View>(R.id.tv_claimReward).visibility)
        assertFalse(app.prefs.claimedRewardForConference("c1"))
    }
}
