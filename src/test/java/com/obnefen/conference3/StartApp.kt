/*
 * Drives the app like a user starting from the launcher, to produce a screenshot and a text dump
 * instead of assertions. launch builds whatever activity an intent names. follow keeps idling the
 * main looper and swaps in each activity started by one that finishes, until the visible texts
 * stop changing. tap scrolls RecyclerViews row by row looking for a text and clicks its nearest
 * clickable ancestor. views and texts walk the view tree depth-first and serve all three.
 * TestServer.start must run first so the app has a server URL.
 */
package com.obnefen.conference3

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The start command (not a test: its name keeps it out of the default test run). Starts the app as the launcher
 * does, under Robolectric (its host here) against the GraphQL stand-in, follows the activities it starts, writes
 * the screen to <build dir>/start.png and prints the texts it shows. -Dconference=Name taps that conference.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dconference="GOTO Copenhagen"]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        TestServer.start()
        // The launcher intent names the app's entry activity, which may finish at once and start
        // another, and follow picks that one up.
        var activity = follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        System.getProperty("conference")?.let { name ->
            tap(activity.window.decorView, name)
            // Following again from the current activity picks up whatever the tap started once the
            // current one finishes.
            activity = follow(activity)
        }
        val root = activity.window.decorView
        // Falls back to the target directory when no build.dir property is set.
        val png = File(System.getProperty("build.dir") ?: "target", "start.png")
        // the frame time the system's renderer would set: view animations draw at their state now
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        // Draws the whole decor view at its laid-out size into an ARGB bitmap. The quality
        // argument has no effect on PNG, which is lossless.
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        println("${activity.javaClass.simpleName} shows (screen in $png):")
        texts(root).forEach { println("  $it") }
    }

    private fun launch(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the app until its screen settles, following each activity started in place of a finished one. */
    private fun follow(first: Activity): Activity {
        var activity = first
        var last = emptyList<String>()
        // still counts consecutive 100 ms rounds that show the same non-empty texts and no
        // spinner. Twenty such rounds, about two seconds of looper time, end the loop, and so does
        // one minute of wall time.
        var still = 0
        val end = System.currentTimeMillis() + 60_000
        while (still < 20 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A finishing activity is replaced by the next started intent, and the calm count
            // restarts. If nothing was started, the finishing activity is kept.
            if (activity.isFinishing) shadowOf(app).nextStartedActivity?.let { activity = launch(it); still = 0 }
            val now = texts(activity.window.decorView)
            // An empty screen never counts as settled, so a blank screen keeps the loop running
            // until the one-minute limit.
            still = if (now == last && now.isNotEmpty() && !spinning(activity.window.decorView)) still + 1 else 0
            last = now
            Thread.sleep(50)
        }
        return activity
    }

    /** Taps the shown row holding the text [name], scrolling lists through as a user swipes. */
    private fun tap(root: View, name: String) {
        // Searches depth-first for the first shown TextView whose whole text equals name.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val lists = views(root).filterIsInstance<RecyclerView>()
        var hit = find(root)
        // Each list is scrolled one position at a time so that rows bound only near the screen can
        // appear. The search stops at the first hit in any list.
        for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            if (hit != null) break
            list.scrollToPosition(i)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            hit = find(root)
        }
        // The error lists the texts that were visible, so a wrong name is easy to see.
        var v: View? = hit ?: error("no conference named $name shown; shown: ${texts(root)}")
        // Climbs from the text to the first ancestor with a click listener. If there is none, v
        // ends as null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Counts only text views that are shown, not blank and at least partly on screen, kept in tree
     * order.
     */
    private fun texts(root: View) =
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }.map { (it as TextView).text.toString() }

    /**
     * && binds tighter than ||, so a view counts as moving if it is a shown ProgressBar or has a
     * view animation that has not ended.
     */
    private fun spinning(root: View) = views(root).any { it is ProgressBar && it.isShown || it.animation?.hasEnded() == false }
}
