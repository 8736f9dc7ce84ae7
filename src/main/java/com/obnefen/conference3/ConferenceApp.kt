/*
 * Sets up the process when it starts: Firebase first, then the TPA crash, logging and analytics
 * library, then Koin dependency injection. The companion object holds process-wide state shared by
 * the rest of the app: the instance reference, the default Apollo fetch policy, user and
 * conference details, and a lock-guarded conference time zone. Firebase instance ID tokens are
 * fetched asynchronously in two places, and each acts on the token only when the task succeeds
 * with a non-null result.
 */
package com.obnefen.conference3

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.obnefen.conference3.repo.NewsRepo
import com.obnefen.conference3.repo.NewsRepoImpl
import com.obnefen.conference3.repo.ScheduleFiltersRepo
import com.obnefen.conference3.repo.ScheduleFiltersRepoImpl
import com.obnefen.conference3.repo.SessionRepo
import com.obnefen.conference3.repo.SessionRepoImpl
import com.obnefen.conference3.repo.SpeakerRepo
import com.obnefen.conference3.repo.SpeakerRepoImpl
import com.obnefen.conference3.server.ServerApolloClient
import com.obnefen.conference3.util.ext.PROD
import com.obnefen.conference3.util.ext.prefs
import io.tpa.tpalib.CrashHandling
import io.tpa.tpalib.LoggingDestination
import io.tpa.tpalib.TPA
import io.tpa.tpalib.TpaConfiguration
import io.tpa.tpalib.feedback.FeedbackInvocation
import java.util.TimeZone
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

class ConferenceApp : Application() {

    companion object {
        /**
         * Application singleton, set when the application object is constructed.
         */
        private lateinit var _instance : ConferenceApp
        /**
         * Returns the ConferenceApp itself. Because the backing field is lateinit, reading this
         * before any instance is constructed throws UninitializedPropertyAccessException.
         */
        val applicationContext
            get() = _instance

        /**
         * The callback runs later on task completion and is skipped silently on failure or a null
         * result, so callers cannot tell failure from waiting. The returned Task can be used to
         * observe completion.
         */
        fun onFirebaseToken(callback: (String) -> Unit) = FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                task.result?.let { callback(it.token) }
            })

        /**
         * Mutable process-wide default, so any code reading it later sees whatever value was last
         * assigned.
         */
        var defaultCachePolicy: ResponseFetcher = ApolloResponseFetchers.CACHE_AND_NETWORK

        var loggedInUserName : String? = null
        var conferenceName : String? = null
        var conferenceTopics : List<String> = listOf()
        /**
         * Defaults to the device zone until something assigns the conference zone.
         */
        private var _conferenceTimeZone: TimeZone = TimeZone.getDefault()
        /**
         * Both accessors lock on the companion object, so a write on one thread is seen by reads
         * on others.
         */
        var conferenceTimeZone: TimeZone
            get() = synchronized(this) {
                _conferenceTimeZone
            }
            set(value) {
                synchronized(this)
                {
                    _conferenceTimeZone = value
                }
            }
    }

    init {
        // Set in init rather than onCreate, so applicationContext works from construction onward.
        _instance = this
    }

    override fun onCreate() {
        super.onCreate()
        setupFirebase()
        setupTPA()
        // Koin starts last. startKoin may run only once per process, which holds because onCreate
        // runs once.
        setupKoin()
    }

    private fun setupKoin() {
        startKoin {
            androidContext(this@ConferenceApp)
            androidLogger()

            loadKoinModules(
                module {
                    // Each single is created lazily on first injection and then shared. The repo
                    // objects are returned as they are.
                    single { ServerApolloClient.apolloClient }
                    single<SessionRepo> { SessionRepoImpl }
                    single<ScheduleFiltersRepo> { ScheduleFiltersRepoImpl }
                    single<SpeakerRepo> { SpeakerRepoImpl }
                    single<NewsRepo> { NewsRepoImpl }
                    // A factory, unlike the singles above, reads prefs on every injection.
                    factory<SharedPreferences> { this@ConferenceApp.prefs }
                }
            )
        }
    }

    private fun setupTPA() {
        val builder = TpaConfiguration.Builder(
            "00000000-0000-0000-0000-000000000000",
            "https://conference-app.example/"
        )

        builder.setCrashHandling(CrashHandling.ALWAYS_SEND)
        builder.setLoggingDestination(LoggingDestination.BOTH)
        // Shake-to-feedback is enabled only in non-production builds.
        if (!PROD) {
            builder.setFeedbackInvocation(FeedbackInvocation.EVENT_SHAKE)
        }
        builder.enableAnalytics(true)

        TPA.initialize(this, builder.build())
    }

    private fun setupFirebase() {
        // The default app must be initialized before FirebaseInstanceId.getInstance() is called.
        FirebaseApp.initializeApp(this)
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                // Print the instance ID token
                task.result?.let { Log.d("FCM", it.token) }
            })
    }


}
