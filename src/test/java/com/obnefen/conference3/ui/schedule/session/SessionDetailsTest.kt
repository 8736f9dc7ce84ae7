/*
 * Opens session details through the app's own navigation and checks what the screen shows and
 * sends: times, tags, speakers, links, rating and questions. openSession pops back to the featured
 * screen and navigates with the generated directions, so each open starts from the same back
 * stack. shownFragment and texts read the screen, and held queries the GraphQL server directly to
 * confirm what a rating or question stored. The rating and question panels open only inside each
 * session's windows, so each test picks a session whose windows suit it. Toasts and preferences
 * are the other outputs checked.
 */
package com.obnefen.conference3.ui.schedule.session

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.R
import com.obnefen.conference3.activities.MainActivity
import com.obnefen.conference3.ui.feat.FeaturedFragmentDirections
import com.obnefen.conference3.util.ext.addToRatedSessions
import com.obnefen.conference3.util.ext.getRatingForSession
import com.obnefen.conference3.util.ext.prefs
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Session details (J9), rating (J10) and questions (J11), opened from MainActivity on the stand-in's c1. */
@Config(qualifiers = "w411dp-h2000dp")
class SessionDetailsTest : AppTest() {
    /**
     * Kept across opens within one test, so several sessions can be opened in turn.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so after each navigation it finds the new details fragment.
     */
    private val fragment get() = shownFragment(activity)

    private fun open(id: String, title: String, isWorkshop: Boolean = false, loads: Boolean = true) {
        // Launches only once per test, and later opens reuse the activity.
        if (!::activity.isInitialized) activity = launchMain()
        openSession(activity, id, title, isWorkshop, loads)
    }

    private fun view(id: Int): View = fragment.requireView().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun rating() = view(R.id.incl_sessionRating)
    private fun question() = view(R.id.incl_sessionQuestion)
    /**
     * Robolectric keeps the latest toast's text, or null if none was shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun showsSessionWithTagsSpeakersAndLinks() {
        open("s1", "Opening Keynote: Software at Scale")
        // The first argument is the failure message, so a failure prints the whole line. Only the
        // part after the date is checked.
        assertTrue(text(R.id.tv_sessiondetails_timeSlot), text(R.id.tv_sessiondetails_timeSlot).endsWith(" at 09:00 – 10:00 · Auditorium 10"))
        assertEquals("How small teams run big systems.", text(R.id.tv_sessiondetails_sessionDescription).trim())
        // Tags show upper-cased in their container.
        assertEquals(listOf("CLOUD"), texts(view(R.id.ll_tagContainer)))
        val speakers = view(R.id.rv_sessiondetails_speakerList) as RecyclerView
        // The lists fill after layout, so the test waits for their children.
        waitUntil { speakers.childCount == 1 }
        assertEquals(listOf("Ada Lindqvist"), texts(speakers))
        val links = view(R.id.rv_links) as RecyclerView
        waitUntil { links.childCount == 2 }
        assertEquals(listOf("Slides", "YouTube"), texts(links))

        // YouTube opens the video; slides ask for the storage permission, then are downloaded
        links.getChildAt(1).performClick()
        // Robolectric records started activities instead of launching them.
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://www.youtube.com/watch?v=standin1", video.dataString)
        // Without the permission, the first click only asks for it and enqueues nothing.
        links.getChildAt(0).performClick()
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Granting the permission on the application shadow lets the second click go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        links.getChildAt(0).performClick()
        assertEquals("Download started…", toast())
        // Exactly one download is enqueued, from the second click.
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager::class.java)).requestCount)

        // pull to refresh fetches the session again and stops the spinner
        val swipe = view(R.id.swipe) as SwipeRefreshLayout
        swipe.isRefreshing = true
        // Calls the private refresh listener by reflection, because setting the spinner alone does
        // not trigger it.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        waitUntil { !swipe.isRefreshing }
        // The refetch leaves the same session shown.
        assertEquals("Opening Keynote: Software at Scale", text(R.id.tv_sessiondetails_title))

        // a speaker opens the speaker's details
        speakers.getChildAt(0).performClick()
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        waitUntil { nav.currentDestination?.id == R.id.speakerDetailsFragment }
        assertEquals("sp1", nav.currentBackStackEntry!!.arguments!!.getString("speakerId"))
    }

    @Test
    fun showsWorkshopWithoutLinksRatingOrQuestions() {
        open("w1", "Hands-on Kotlin Multiplatform", isWorkshop = true)
        assertTrue(text(R.id.tv_sessiondetails_timeSlot).endsWith(" at 13:00 – 17:00 · Workshop A"))
        assertEquals("Bring a laptop with a JDK installed.", text(R.id.tv_sessiondetails_sessionDescription).trim())
        // The links block is GONE for a workshop, not just empty.
        assertEquals(View.GONE, view(R.id.incl_links).visibility)
        assertFalse(rating().isShown || question().isShown)
    }

    @Test
    fun ratesSessionInsideItsWindow() {
        open("s4", "Live Poll: Cloud Native Java")
        // Waiting on the reward text makes sure the rated count has loaded: 3 more with none rated
        // on this device, and 2 more after one.
        waitUntil { rating().isShown && text(R.id.tv_ratesession_rewardInfo) == "Rate 3 more sessions to earn your reward" }
        // A random comment lets the check find this rating among any the server already holds.
        val comment = "Great demo ${UUID.randomUUID()}"
        view(R.id.btn_sessiondetails_rateGood).performClick()
        (view(R.id.et_ratesession_comments) as EditText).setText(comment)
        view(R.id.btn_ratesession_submit).performClick()
        waitUntil { toast() == "The team appreciates your feedback" }
        // Once the rating is sent, the panel hides.
        assertFalse(rating().isShown)
        // The rating is kept in preferences per conference and session; the good button gives
        // GREEN.
        assertEquals(RatingValue.GREEN, activity.prefs.getRatingForSession("c1", "s4"))
        // single fails if the comment is missing or was stored twice.
        val held = held("s4", "ratings { value comment }").getJSONArray("ratings").objects().single { it.optString("comment") == comment }
        assertEquals("GREEN", held.getString("value"))
    }

    @Test
    fun ratingNeedsAChoiceAndAnEmptyCommentIsSentAsNone() {
        open("s5", "Agile Beyond the Buzzwords")
        waitUntil { rating().isShown }
        // Counts the ratings already held, or 0 when there are none, so the new rating is found at
        // that index.
        val before = held("s5", "ratings { value comment }").optJSONArray("ratings")?.length() ?: 0
        // Submitting without a choice only warns.
        view(R.id.btn_ratesession_submit).performClick()
        waitUntil { toast() == "Select a rating before submitting!" }
        view(R.id.btn_sessiondetails_rateBad).performClick()
        view(R.id.btn_ratesession_submit).performClick()
        waitUntil { toast() == "The team appreciates your feedback" }
        val ratings = held("s5", "ratings { value comment }").getJSONArray("ratings")
        assertEquals(before + 1, ratings.length())
        // With no comment typed, the server holds null, not an empty string.
        assertTrue(ratings.getJSONObject(before).isNull("comment"))
        assertEquals("RED", ratings.getJSONObject(before).getString("value"))
    }

    @Test
    fun ratingAndQuestionsOpenOnlyInsideTheirWindowsAndOnlyOnce() {
        // a session rated before, on this device, keeps the rating closed; the reward line counts it
        RuntimeEnvironment.getApplication().prefs.addToRatedSessions("c1", "s4", RatingValue.YELLOW)
        open("s5", "Agile Beyond the Buzzwords") // rating window open, no question window
        waitUntil { rating().isShown && text(R.id.tv_ratesession_rewardInfo) == "Rate 2 more sessions to earn your reward" }
        assertFalse(question().isShown)
        open("s2", "Kotlin Coroutines in Practice") // no rating window, question window over
        // Checks that something stays hidden need the loads to finish first, or they would pass
        // before the panels could appear.
        settle()
        assertFalse(rating().isShown || question().isShown)
        open("s4", "Live Poll: Cloud Native Java") // both open, but rated already
        // The question panel showing proves s4 has loaded, so the hidden rating comes from the
        // earlier rating of s4.
        waitUntil { question().isShown }
        assertFalse(rating().isShown)
    }

    @Test
    fun asksQuestionOfFiveOrMoreCharacters() {
        open("s4", "Live Poll: Cloud Native Java")
        waitUntil { question().isShown }
        val field = view(R.id.et_sessiondetails_question) as EditText
        // Four characters are refused with a toast, and the text stays for editing.
        field.setText("abcd")
        view(R.id.btn_sendComment).performClick()
        // The length check shows its toast at once, with no wait.
        assertEquals("Your question is too short", toast())
        assertEquals("abcd", field.text.toString())
        val text = "Which JDK runs it? ${UUID.randomUUID()}"
        field.setText(text)
        view(R.id.btn_sendComment).performClick()
        waitUntil { toast() == "Your question has been submitted" }
        // A sent question clears the field.
        assertEquals("", field.text.toString())
        val texts = held("s4", "questions { text }").getJSONArray("questions").objects().map { it.getString("text") }
        assertTrue(text in texts)
        // The short question never reached the server.
        assertFalse("abcd" in texts)
    }

    @Test
    fun errorsOfTheServerReachTheUser() {
        // a session the server does not know: its question is refused, and so is its rating
        open("nope", "Not a session", loads = false)
        (view(R.id.et_sessiondetails_question) as EditText).setText("Is this on?")
        // The question goes to the server, which refuses the unknown session, and the user sees a
        // generic error toast.
        view(R.id.btn_sendComment).performClick()
        waitUntil { toast() == "An unexpected error has occurred" }
        val vm = ViewModelProvider(fragment).get(SessionViewModel::class.java) // the screen's own
        vm.selectRating(RatingValue.RED)
        // The result's error carries the server's message naming the unknown id.
        assertEquals("Session nope not found", runBlocking { vm.rateSession(null) }.error().message)
        // A session never rated reads back as $UNKNOWN.
        assertEquals(RatingValue.`$UNKNOWN`, activity.prefs.getRatingForSession("c1", "nope")) // not kept as rated
    }

    /** Lets answers that arrive shortly settle before a check that something stays hidden. */
    private fun settle() {
        // Half a second from now; waitUntil serves as a timed pause here.
        val end = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > end }
    }
}

/** Opens session [id] from the featured screen with the app's own directions, and waits for its title (if it [loads]). */
internal fun AppTest.openSession(activity: MainActivity, id: String, title: String, isWorkshop: Boolean = false, loads: Boolean = true) {
    val nav = Navigation.findNavController(activity, R.id.navHostFragment)
    // Popping back to featured, with inclusive false, resets the back stack, so a second open does
    // not stack on the first details screen.
    nav.popBackStack(R.id.featuredFragment, false)
    // The generated directions give the arguments the same names and order the app passes.
    nav.navigate(FeaturedFragmentDirections.actionFeaturedFragmentToSessionFragment(id, isWorkshop, title))
    waitUntil {
        // runCatching covers the moment when the old fragment is gone or the new one has no view
        // yet.
        val shown = runCatching { shownFragment(activity).requireView().findViewById<TextView>(R.id.tv_sessiondetails_title).text }
        // With loads false, any shown title view is enough; this is for sessions the server cannot
        // return.
        shown.isSuccess && (!loads || shown.getOrNull().toString() == title)
    }
}

/**
 * The nav host's primary fragment is the screen on top, and the cast fails if it is not session
 * details.
 */
internal fun shownFragment(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
    .childFragmentManager.primaryNavigationFragment as SessionDetailsFragment

/** The texts of the shown TextViews under [root], in order. */
internal fun texts(root: View): List<String> = when (root) {
    is TextView -> listOfNotNull(root.text.toString().takeIf { root.isShown && it.isNotBlank() })
    is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

/** What the stand-in holds for session [id]: its answer to the GraphQL selection [fields]. */
internal fun held(id: String, fields: String): JSONObject {
    // Wraps a one-line GraphQL query in a JSON body, the usual form for posting GraphQL over HTTP.
    val body = JSONObject().put("query", "{ session(id: \"$id\") { $fields } }").toString()
    // The server URL comes from a system property, and !! fails at once if it is not set.
    val request = Request.Builder().url(System.getProperty("conference.serverUrl")!!)
        .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
    // A blocking call on the test thread that returns data.session from the answer and throws if
    // either part is missing.
    return JSONObject(OkHttpClient().newCall(request).execute().body()!!.string()).getJSONObject("data").getJSONObject("session")
}

/**
 * Lets a JSONArray be used with Kotlin's list functions.
 */
internal fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
