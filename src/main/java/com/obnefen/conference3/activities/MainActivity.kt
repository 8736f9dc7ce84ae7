/*
 * Hosts the main screen for one selected conference. onCreate takes the conference from the
 * launching intent or from saved preferences; with neither, it opens ConferenceSelectionActivity
 * and finishes. Otherwise it ensures the FCM token is registered, exposes the conference through a
 * Koin module, sets the app-wide name and time zone, subscribes to news topics and starts data
 * loading before inflating the layout. A splash overlay covers everything until the schedule first
 * emits, then animates away to reveal the bottom navigation, whose colors switch between a
 * transparent featured look and a white regular look as destinations change.
 */
package com.obnefen.conference3.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.apollographql.apollo.conference3.AvailableConferencesQuery
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.R
import com.obnefen.conference3.broadcastreceivers.NewsUpdateReceiver
import com.obnefen.conference3.databinding.MainActivityBinding
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.repo.FirebaseRepository
import com.obnefen.conference3.ui.announcements.AnnouncementsViewModel
import com.obnefen.conference3.ui.schedule.ScheduleViewModel
import com.obnefen.conference3.ui.venue.VenueViewModel
import com.obnefen.conference3.util.ColorStateUtility
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.NetworkConnectivity
import com.obnefen.conference3.util.NetworkConnectivityManager
import com.obnefen.conference3.util.getPixelsFrom
import com.obnefen.conference3.util.resources
import com.obnefen.conference3.util.ext.PROD
import com.obnefen.conference3.util.ext.color
import com.obnefen.conference3.util.ext.drawable
import com.obnefen.conference3.util.ext.enableInmersiveMode
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.hasUserRegisteredFCM
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.rootView
import com.obnefen.conference3.util.ext.selectedConference
import com.obnefen.conference3.util.ext.setSelectedConference
import com.obnefen.conference3.util.ext.setSuitableTheme
import com.obnefen.conference3.util.ext.visible
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.bumptech.glide.Glide
import dev.chrisbanes.insetter.Insetter
import io.tpa.tpalib.TPA
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

class MainActivity : AppCompatActivity(), Logging {
    /**
     * Stays null when onCreate finishes early for lack of a conference, which is why the animation
     * callbacks reach it through safe calls.
     */
    private var binding: MainActivityBinding? = null

    /**
     * Created on first use, when loadConferenceData registers it; every local broadcast it
     * receives makes the announcements view model fetch again.
     */
    private val newsReceiver: NewsUpdateReceiver by lazy {
        NewsUpdateReceiver { _, _ ->
            logD("YOU NEED TO UPDATE THE NEWS!")
            announcementsVM.fetch()
        }
    }

    /**
     * Label tints for the featured destination: checked items are white and unchecked ones light
     * steel blue. Lazy because resources and theme are only usable once the activity is attached.
     */
    private val featuredColors: ColorStateList by lazy {
        ColorStateUtility.build(
            resources,
            theme,
            ColorStateUtility.StateColor().apply {
                state = android.R.attr.state_checked
                colorResourceRef = R.color.colorTrueWhite
            },
            ColorStateUtility.StateColor().apply {
                // A negated state attribute is the Android convention for matching when that state
                // is absent, so this entry covers unchecked items.
                state = -android.R.attr.state_checked
                colorResourceRef = R.color.colorLightSteelBlue
            }
        )
    }

    /**
     * Same structure as featuredColors, but checked items turn dark blue; used on every
     * destination other than the featured one.
     */
    private val regularColors: ColorStateList by lazy {
        ColorStateUtility.build(
            resources,
            theme,
            ColorStateUtility.StateColor().apply {
                state = android.R.attr.state_checked
                colorResourceRef = R.color.colorDarkBlue
            },
            ColorStateUtility.StateColor().apply {
                state = -android.R.attr.state_checked
                colorResourceRef = R.color.colorLightSteelBlue
            }
        )
    }

    /**
     * Resolved once and reused for both the status bar and the navigation bar.
     */
    private val transp by lazy { color(android.R.color.transparent) }
    private val white  by lazy { color(R.color.colorTrueWhite) }

    private var mainModule: Module? = null


    /**
     * Looked up on each access rather than cached, so it only resolves after setContentView has
     * run.
     */
    private val navHostView: View
        get() = findViewById(R.id.navHostFragment)

    private val scheduleVM: ScheduleViewModel by viewModels()

    private val announcementsVM: AnnouncementsViewModel by viewModels()

    private val connectivityManager: NetworkConnectivityManager
        get() = NetworkConnectivity.manager

    /**
     * Lets the splash pop-down run only for the first schedule emission; later emissions, such as
     * refreshes, are ignored.
     */
    var firstTime = true

    /**
     * The intent extra wins over the saved preference and is persisted, so a later launch without
     * the extra reopens the same conference. Returns null only when neither source holds one.
     */
    private fun getSelectedConference(): SimpleConference? {
        val selectedFromUser = getConferenceFromIntent()
        if (selectedFromUser != null) {
            prefs.setSelectedConference(selectedFromUser)
            return selectedFromUser
        }
        return prefs.selectedConference
    }

    /**
     * The key must match the one launch writes into the intent.
     */
    private fun getConferenceFromIntent(): SimpleConference? =
        intent.getParcelableExtra(selectedConfIntentKey)

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The update check runs only in non-production builds.
        if (!PROD) TPA.checkForUpdates(this)
        val selectedConference = getSelectedConference()
        if (selectedConference == null) {
            // The return after finish keeps every later step from running, so binding and
            // mainModule stay null for this instance.
            startActivity(Intent(
                applicationContext,
                ConferenceSelectionActivity::class.java
            ))
            finish()
            return
        }
        makeSureFCMisRegistered()
        // Loaded before loadConferenceData and the layout, so anything created from there on can
        // resolve the conference from Koin.
        loadKoinModules(buildMainModule(selectedConference))
        loadConferenceData(selectedConference)
        enableInmersiveMode(true)
        // Setting lifecycleOwner lets LiveData-bound expressions in the layout refresh while the
        // activity is active.
        this.binding = DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.main_activity).also { binding ->
            binding.announcementsVM = announcementsVM
            binding.lifecycleOwner = this
            useBinding(binding)
        }
        binding?.let { setSuitableSplashLogo(it, selectedConference.canonicalName) }

    }

    private fun useBinding(binding: MainActivityBinding) {
        adjustInsets(binding)
        setupBottomNavigation(binding)
    }

    private fun adjustInsets(binding: MainActivityBinding) {
        // Adds the bottom system inset as padding, so navigation items sit above the system
        // navigation area.
        Insetter.setOnApplyInsetsListener(binding.bottomNavigation) { view, insets, _ ->
            view.setPadding(view.paddingLeft, view.paddingTop,
                view.paddingRight, insets.systemWindowInsetBottom);
        }
        // Evaluated whenever insets are dispatched: on the featured destination the content draws
        // edge to edge with zero vertical padding, elsewhere it is padded by the top and bottom
        // system bars.
        Insetter.setOnApplyInsetsListener(navHostView) { view, insets, _ ->
            if (Nav.with(navHostView).navController?.currentDestination?.id == R.id.featuredFragment) {
                view.setPadding(view.paddingLeft, 0,
                    view.paddingRight, 0);
            } else {
                view.setPadding(view.paddingLeft, insets.systemWindowInsetTop,
                    view.paddingRight, insets.systemWindowInsetBottom);
            }
        }
    }

    /**
     * Keeping the module in mainModule lets onDestroy unload exactly this one.
     */
    private fun buildMainModule(selectedConf: SimpleConference): Module {
        return module { single { selectedConf } }.also {
            mainModule = it
        }
    }

    private fun setupBottomNavigation(binding: MainActivityBinding) = binding.bottomNavigation.also {
        // A null tint list leaves icons in their own drawable colors.
        it.itemIconTintList = null
        val navController = Navigation.findNavController(navHostView)
        it.setupWithNavController(navController)
        // Replaces the listener that setupWithNavController installed; it returns true for every
        // item, so the tapped item is marked selected.
        it.setOnNavigationItemSelectedListener { item -> navigationFilter(item) }
        // Every destination change repaints the bars, so returning from the featured screen
        // restores the regular look.
        Nav.with(navHostView).navController?.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationColorHandler(binding, destination)
        }
    }

    private fun navigationFilter(item: MenuItem) = true.also {
        Nav.with(navHostView).navController?.let {
            NavigationUI.onNavDestinationSelected(item, it)
        }
    }

    private fun onDestinationColorHandler(
        binding: MainActivityBinding,
        destination: NavDestination
    ) = when (destination.id) {
        // For example, navigating to featuredFragment gives transparent bars and white checked
        // labels, while any other id gives a white status bar and dark blue checked labels.
        R.id.featuredFragment -> setFeaturedColors(binding)
        else -> setRegularColors(binding)
    }

    private fun setFeaturedColors(
        binding: MainActivityBinding
    ) {
        binding.bottomNavigation.background = drawable(android.R.color.transparent)
        binding.bottomNavigation.itemTextColor = featuredColors
        window.statusBarColor = transp
        window.navigationBarColor = transp
        if (SDK_INT >= Build.VERSION_CODES.M) {
            // ANDing with the inverted flag clears only the light-status-bar bit, giving light
            // icons over the transparent bar and keeping the other visibility flags.
            rootView.systemUiVisibility = rootView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

    }

    /**
     * Also called when the splash animation starts, so the first visible screen already has the
     * regular colors.
     */
    fun setRegularColors(
        binding: MainActivityBinding
    ) {
        window.statusBarColor = white
        if (SDK_INT >= Build.VERSION_CODES.M) {
            rootView.systemUiVisibility = rootView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The light navigation bar flag is applied only on API levels above O; below that,
            // just the status bar icons turn dark.
            if(SDK_INT > Build.VERSION_CODES.O) {
                rootView.systemUiVisibility = rootView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
        binding.bottomNavigation.background = drawable(R.color.colorTrueWhite)
        binding.bottomNavigation.itemTextColor = regularColors
    }

    private fun setSuitableSplashLogo(
        binding: MainActivityBinding,
        confName: String
    ) = this.also {
        // The status bar stays transparent while the splash overlay is showing.
        window.statusBarColor = transp
        // Substring checks are case-sensitive; a name such as "gotoams" takes the second branch,
        // and a name matching neither keeps whatever image the layout defines.
        when {
            "democracy" in confName -> {
                // ADoD Conference
                Glide.with(it).load(R.drawable.alliance_of_democracies)
                    .into(binding.ivSplashlogo)
            }
            "goto" in confName -> {
                // GOTO Conference
                binding.ivSplashlogo.layoutParams = FrameLayout.LayoutParams(it.getPixelsFrom(192), it.getPixelsFrom(62)).apply {
                    // The logo is pinned top-center at 192 by 62 dp, pushed down by a further 192
                    // dp, each converted to pixels for the current density.
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    topMargin = it.getPixelsFrom(192)
                }

                Glide.with(it).load(R.drawable.ic_goto_splash_png)
                    .into(binding.ivSplashlogo)
                // The overlay background is replaced so it matches this conference's splash
                // artwork.
                binding.splashOverlay.background = binding.resources.getDrawable(R.drawable.bg_splash_goto, theme)
            }
        }
    }

    private fun loadConferenceData(conference: SimpleConference) = this.also {
        // These app-wide values are replaced each time a main screen loads a conference.
        ConferenceApp.conferenceName = conference.conferenceName
        ConferenceApp.conferenceTimeZone = TimeZone.getTimeZone(conference.timeZone)
        setSuitableTheme()

        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                newsReceiver,
                IntentFilter("com.obnefen.conference3.ACTION_REFRESH_NEWS")
            )

        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        this.popLoaderWhenScheduleIsDone()

        Log.d("MainActivity", "Loading conference data")
        val viewModelProvider = ViewModelProvider(this)

        Log.d("MainActivity", "Getting data for conference: $conference")
        // Venue data is requested by conference id through the activity-scoped view model.
        viewModelProvider.get(VenueViewModel::class.java).init(conference.id)
        subscribeToFirebaseTopics(conference)
    }

    private fun subscribeToFirebaseTopics(conf: SimpleConference) = FirebaseMessaging.getInstance().also { messaging ->
        ConferenceApp.conferenceTopics = listOf("conferences-${conf.id}-news")
        ConferenceApp.conferenceTopics.forEach { messaging.subscribeToTopic(it) }
    }

    private fun popLoaderWhenScheduleIsDone() = scheduleVM.schedule.observe(this) {
        if (!firstTime) return@observe
        firstTime = false
        // Runs in lifecycleScope, so the launched work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.pop_down
            ).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        binding?.splashOverlay?.gone()
                    }

                    // Colors and bottom navigation are set when the pop-down begins, so they are
                    // already in place as the overlay slides away; the overlay is only removed at
                    // the end.
                    override fun onAnimationStart(animation: Animation?) {
                        binding?.let { binding ->
                            setRegularColors(binding)
                            binding.bottomNavigation.visible()
                        }
                    }
                })
            }.also {
                binding?.splashOverlay?.startAnimation(it)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Null when onCreate returned before building the module.
        mainModule?.let { unloadKoinModules(it) }
        LocalBroadcastManager
            .getInstance(this)
            .unregisterReceiver(newsReceiver)
    }

    private fun makeSureFCMisRegistered() {
        // Skipped once the preference flag is set. Otherwise the token is fetched asynchronously,
        // and the flag becomes true only when the registration result is non-null, so an
        // unsuccessful attempt is tried again on the next launch.
        if (!prefs.hasUserRegisteredFCM) {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) task.result?.let { result ->
                    FirebaseRepository.registerFCMToken(result.token)
                        .observe(this, Observer<String> {
                            prefs.hasUserRegisteredFCM = it != null
                            Log.d("FCM", "Did we register the FCM on startup? ${prefs.hasUserRegisteredFCM}")
                        })
                }
            }
        }
    }

    /**
     * Sets the count on the given badge and styles it with the conference background color, white
     * text and top-end placement.
     */
    private fun setNumberWithStyles(badge: BadgeDrawable, num: Int) {
        badge.apply {
            number = num
            backgroundColor = this@MainActivity.color(R.color.gotoconf_bg)
            setBadgeTextColor(this@MainActivity.color(android.R.color.white))
            badgeGravity = BadgeDrawable.TOP_END
        }
    }

    companion object {

        private const val selectedConfIntentKey = "CURRENT_CONF_ID"

        /**
         * Wraps the query result as a SimpleConference under the same key getConferenceFromIntent
         * reads; since the intent extra takes priority, this choice also overwrites the saved
         * preference.
         */
        fun launch(ctx: Context, conf: AvailableConferencesQuery.AllConference) {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.putExtra("CURRENT_CONF_ID", SimpleConference.from(conf))
            ctx.startActivity(intent)
        }
    }
}
