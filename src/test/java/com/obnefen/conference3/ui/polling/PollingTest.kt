/*
 * Tests the live poll of session s4: the popup card on the session screen, the polling screen with
 * the active and finished polls, the countdown, voting, and refusals. activity is reassigned after
 * recreation, and nav, view and text always read the current one. votes asks the server for the
 * vote count of one answer option, so a vote is checked where it was stored. The UI test votes
 * once and then expects the card to refuse. The other tests call SessionRepoImpl and
 * PollingViewModel directly.
 */
package com.obnefen.conference3.ui.polling

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.Navigation
import com.apollographql.apollo.conference3.type.PollState
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.repo.SessionRepoImpl
import com.obnefen.conference3.ui.schedule.session.held
import com.obnefen.conference3.ui.schedule.session.objects
import com.obnefen.conference3.ui.schedule.session.openSession
import com.obnefen.conference3.ui.schedule.session.texts
import com.obnefen.conference3.util.ext.addToVotedPolls
import com.obnefen.conference3.util.ext.preferencesVotedPolls
import com.obnefen.conference3.util.ext.prefs
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The live poll of a session (J12): popup card, polling screen, vote, time left and results of finished polls. */
@Config(qualifiers = "w411dp-h2000dp")
class PollingTest : AppTest() {
    /**
     * Set in each UI test and replaced after recreate, so the helpers below never touch a
     * destroyed activity.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so it always uses the current activity.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.navHostFragment)

    private fun view(id: Int): View = activity.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * single throws unless exactly one answer option across all s4 polls has this id.
     */
    private fun votes(answerId: String) = held("s4", "polls { answerOptions { id votes } }").getJSONArray("polls").objects()
        .flatMap { it.getJSONArray("answerOptions").objects() }.single { it.getString("id") == answerId }.getInt("votes")
    /**
     * Parses "N seconds left" into N; toInt throws on any other text.
     */
    private fun secondsLeft() = text(R.id.tv_timeleft).removeSuffix(" seconds left").toInt()

    @Test
    fun votesOnTheLivePollAndSeesResults() {
        val main = startMain()
        activity = main.get()
        openSession(activity, "s4", "Live Poll: Cloud Native Java")
        waitUntil(30) { view(R.id.incl_pollactive).isShown && text(R.id.tv_pollactive_question) == "Where do you run your services?" }
        assertEquals("Vote now", text(R.id.ic_livepoll))
        // The server count before voting, compared after the vote.
        val before = votes("p2a3")

        view(R.id.incl_pollactive).performClick()
        waitUntil { nav.currentDestination?.id == R.id.pollingFragment && activity.findViewById<View?>(R.id.tv_actionSubmit) != null }
        // A lambda, so the view is looked up again after the activity is recreated.
        val results = { activity.findViewById<View>(R.id.pollingFragment) }
        // Waits for both the finished poll's results and the first timer text.
        waitUntil { "Scala" in texts(results()) && text(R.id.tv_timeleft).isNotEmpty() }
        // the active poll to vote on, then the finished one with its results
        assertEquals(listOf("Where do you run your services?", "Public cloud", "On premises", "Both"),
            texts(results()).drop(2).take(4))
        // The finished poll's question, then each answer followed by its share.
        assertEquals(listOf("Which JVM language do you use most?", "Java", "52%", "Kotlin", "39%", "Scala", "9%"),
            texts(results()).takeLast(7))

        // the time left counts down
        val left = secondsLeft()
        // Advancing the main looper by two seconds lets the countdown tick twice.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(left - 2, secondsLeft())

        // the screen is turned: the same polls show again
        activity = main.recreate().get()
        waitUntil { activity.findViewById<View?>(R.id.tv_actionSubmit) != null && texts(results()).takeLast(7).first() == "Which JVM language do you use most?" }

        // Submitting with no answer selected only shows a toast.
        view(R.id.tv_actionSubmit).performClick()
        assertEquals("Select an answer before submitting!", toast())
        // The answer views are found through the submit button's parent, inside this poll's own
        // include.
        val answers = (view(R.id.tv_actionSubmit).parent as View).findViewById<View>(R.id.incl_pollview)
        // allViews flattens the tree, so the radio button is found however deeply it is nested.
        allViews(answers).filterIsInstance<RadioButton>().single { it.text == "Both" }.performClick()
        view(R.id.tv_actionSubmit).performClick()
        // A successful vote shows the thanks toast and returns to the session screen.
        waitUntil { toast() == "Thank you for voting!" && nav.currentDestination?.id == R.id.sessionFragment }
        assertTrue("p2" in activity.prefs.preferencesVotedPolls)
        // The server recorded exactly one more vote for the chosen answer.
        assertEquals(before + 1, votes("p2a3"))

        // the card now leads to no second vote
        waitUntil { view(R.id.incl_pollactive).isShown && text(R.id.ic_livepoll) == "See results" }
        // Once voted, the card shows a toast and does not navigate.
        view(R.id.incl_pollactive).performClick()
        assertEquals("You have already participated in this poll!", toast())
        assertEquals(R.id.sessionFragment, nav.currentDestination?.id)
    }

    @Test
    fun visiblePollsAreTheActiveThenTheFinishedOnes() = runBlocking {
        // getVisiblePolls suspends, so each poll runs it blocking until the server lists p2 first.
        waitUntil(30) { runBlocking { SessionRepoImpl.getVisiblePolls("s4") }.result?.firstOrNull()?.id == "p2" }
        // Active polls come first, then finished ones.
        assertEquals(listOf("p2" to PollState.ACTIVE, "p1" to PollState.FINISHED),
            SessionRepoImpl.getVisiblePolls("s4").get().map { it.id to it.state })
        assertEquals(emptyList<Any>(), SessionRepoImpl.getVisiblePolls("s5").get()) // p3 is still PENDING
    }

    @Test
    fun voteIsRefusedWithoutActivePollOrWhenAlreadyVoted() {
        val vm = PollingViewModel("s4")
        // Observing forever starts the request. The wait ends when the resource stops loading, and
        // the final resource is returned.
        fun vote(): Resource<String> = vm.voteOnPoll(UUID.randomUUID(), "p2a1")
            .also { it.observeForever { } }.run { waitUntil { value?.isLoading() == false }; value!! }
        val before = votes("p2a1")
        assertEquals("You ran out of time for this poll", vote().error().message) // nothing watches the poll yet
        // Observing activePoll starts the watch that the vote needs.
        vm.activePoll.observeForever { }
        waitUntil(30) { vm.activePoll.value?.id == "p2" }
        // The poll is marked voted only locally; the vote is refused and the server count stays
        // the same.
        RuntimeEnvironment.getApplication().prefs.addToVotedPolls("p2")
        assertEquals("You already voted on this poll!", vote().error().message)
        assertEquals(before, votes("p2a1"))
    }

    /**
     * Depth-first, with each view placed before its descendants; a view that is not a ViewGroup
     * adds only itself.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.children?.flatMap { allViews(it) }?.toList() ?: emptyList())
}
