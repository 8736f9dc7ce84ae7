package com.obnefen.conference3.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import com.obnefen.conference3.BuildConfig
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.activities.ConferenceSelectionActivity
import com.obnefen.conference3.databinding.MoreFragmentBinding
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.Logging
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.clearFilters
import com.obnefen.conference3.util.ext.clearSelectedConference
import com.obnefen.conference3.util.ext.prefs
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.ext.toast

/**
 * Fragment backing the More tab: version label, feedback mail, rewards, about and switching
 * conference.
 */
class MoreFragment : TrackableFragment(), Logging {

    companion object {
        const val REQUEST_CAMERA_PERMISSION_CODE = 264
    }

    private val fragment: Fragment
        get() = this

    /**
     * Method that will handle the creation of the MoreFragment view.
     *
     * @param inflater           Layout inflater object that can read XML layout files and instantaite views at runtime.
     * @param container          View that identifies the layout of the generated views.
     * @param savedInstanceState Bundle that contains all the data necessary for state recovery.
     * @return Created view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = MoreFragmentBinding.inflate(inflater, container, false).apply {
        setToolbar(moreActionbar)

        tvAppVersion.text = formatAppVersion()
        configureNavigation(this)
    }.root

    private fun configureNavigation(binding: MoreFragmentBinding) = binding.run {
        tvFeedback.setOnClickListener { sendFeedbackThroughMail() }

        tvRewards.setOnClickListener {
            val action = MoreFragmentDirections.actionMoreFragmentToRewardsFragment()
            Nav.with(view).to(action)
        }
        tvAbout.setOnClickListener { goToAbout() }
        btnSwitchconf.setOnClickListener { switchConference() }
    }

    /**
     * With the defaults this yields "Version: 3.0.8 (1532)".
     */
    private fun formatAppVersion(
        versionName: String = BuildConfig.VERSION_NAME,
        versionCode: Int = BuildConfig.VERSION_CODE
    ) = "Version: $versionName ($versionCode)"

    private fun goToAbout() {
        val action = MoreFragmentDirections.actionMoreFragmentToAboutFragment()
        Nav.with(view).to(action)
    }

    /**
     * Method that will forward the user to his favourite email client.
     */
    private fun sendFeedbackThroughMail() {
        // A mailto SENDTO intent is handled only by mail apps, and the subject names the current
        // conference.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@conference-app.example", null))
            .apply { putExtra(Intent.EXTRA_SUBJECT, "GOTO ${ConferenceApp.conferenceName} Feedback - Version 3.0.8") }
        // Thrown when no app can handle the chooser, so the user gets a message instead of a
        // crash.
        try {
            startActivity(Intent.createChooser(intent, "Send feedback using..."))
        } catch (e: ActivityNotFoundException) {
            toast("There are no email clients installed.")
        }
    }

    /**
     * Method that will handle the switch conference button click.
     */
    private fun switchConference() {
        // Does nothing when the fragment is detached. Otherwise it clears the stored selection and
        // filters, unsubscribes from every conference topic so this conference's pushes stop, then
        // opens selection.
        activity?.let { activity ->
            prefs?.run {
                clearSelectedConference()
                clearFilters()
            }

            FirebaseMessaging.getInstance().run { ConferenceApp.conferenceTopics.forEach { topic ->
                unsubscribeFromTopic(topic)
            } }
            startActivity(Intent(context, ConferenceSelectionActivity::class.java))
            // Finishing the host activity removes it from the back stack, so Back cannot return to
            // the old conference.
            activity.finish()
        }
    }

    override val screenName: String = "More Page"
}
