/*
 * Extension helpers for activities. Most of them go through appCompat(), which yields null for
 * anything that is not an AppCompatActivity, so the toolbar, fragment-manager and theme calls
 * quietly do nothing on a plain Activity. The startActivity overloads and get() form a pair: they
 * store and read Parcelable extras under a key built from a class's hash code. The rest are
 * shortcuts for window flags, the content view and resource lookups.
 */
package com.obnefen.conference3.util.ext

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.obnefen.conference3.R

/**
 * Null when the activity is not an AppCompatActivity.
 */
val Activity.supportFragmentManager: FragmentManager?
    get() = appCompat()?.supportFragmentManager

/**
 * This returns the rootView of Android's current window at a specific activity
 */
val Activity.rootView: View
    get() = window.decorView.rootView

/**
 * @param drawBehindNavBar Sets FLAG_LAYOUT_HIDE_NAVIGATION,
 * so the view is drawn behind the navigation bar. That could be useful
 * to avoid the view to constantly resizing due to the navigation bar transitions
 * */
fun Activity.enableInmersiveMode(
    drawBehindNavBar: Boolean = false,
) = ((if (drawBehindNavBar) {
    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
} else {
    0
}) or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    .run {
        // With the default false the flags are just LAYOUT_STABLE | LAYOUT_FULLSCREEN, so content
        // is laid out under the status bar without hiding it.
        rootView.systemUiVisibility = this
    }

/**
 * This returns the content view of a specific activity
 */
val Activity.contentView: View
    get() = findViewById(android.R.id.content)

/**
 * Both calls are skipped through the safe call when the activity is not AppCompat.
 */
fun Activity.setToolbar(toolbar: Toolbar, displayHomeButton: Boolean = false): Unit = appCompat().run {
    this?.setSupportActionBar(toolbar)
    this?.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeButton)
}

fun Activity.appCompat(): AppCompatActivity? = this as? AppCompatActivity


inline fun <reified ACT : Activity> Activity.startActivity(): Intent {
    val intent = Intent(applicationContext, ACT::class.java)
    startActivity(intent)
    return intent
}

inline fun <reified ACT : Activity> Activity.startActivity(vararg params: Parcelable): Intent {
    val intent = Intent(applicationContext, ACT::class.java)
    params.forEach {
        // The key is the runtime class's hash code as text, so two params of the same class share
        // a key and the later one replaces the earlier.
        intent.putExtra(it::class.java.hashCode().toString(), it)
    }
    startActivity(intent)
    return intent
}

inline fun <reified P : Parcelable> Activity.get(): P? {
    // The key comes from the reified type, so P must be the exact runtime class passed to
    // startActivity, not a supertype.
    return intent.getParcelableExtra(P::class.java.hashCode().toString())
}

/**
 * A missing selection, or a theme name without a case, falls back to BaseTheme.
 */
fun Activity.setSuitableTheme() {
    appCompat()?.setTheme(
        when (prefs.selectedConference?.theme) {
            "democracy-summit" -> R.style.BaseTheme_DemocracySummit
            "aarhus" -> R.style.BaseTheme_Aarhus
            "berlin" -> R.style.BaseTheme_Berlin
            "london" -> R.style.BaseTheme_London
            "copenhagen" -> R.style.BaseTheme_Copenhagen
            "amsterdam" -> R.style.BaseTheme_Amsterdam
            "oslo-dfds" -> R.style.BaseTheme_Oslo
            "chicago" -> R.style.BaseTheme_Chicago
            "stockholm" -> R.style.BaseTheme_Stochholm
            else -> R.style.BaseTheme
        }
    )
}

fun Activity.drawable(id: Int) = resources.getDrawable(id, theme)
fun Activity.string(id: Int) = resources.getString(id)
fun Activity.color(id: Int) = ContextCompat.getColor(this, id)
fun Activity.dimen(id: Int) = resources.getDimension(id)
