package com.obnefen.conference3.activities

import android.os.Bundle
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.ConferenceSelectionActivityBinding
import com.obnefen.conference3.repo.ConferenceRepository
import com.obnefen.conference3.tracking.TrackableActivity
import com.obnefen.conference3.util.NetworkConnectivity
import com.obnefen.conference3.util.NetworkConnectivityManager
import com.obnefen.conference3.util.ext.bringBack
import com.obnefen.conference3.util.ext.centerFirstAndLast
import com.obnefen.conference3.util.ext.dimen
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.switchForSpinner
import com.obnefen.conference3.util.layoutmanagers.ZoomCenterLinearLayoutManager
import java.util.Date

class ConferenceSelectionActivity : TrackableActivity() {

    private fun getConnectivityManager(): NetworkConnectivityManager = NetworkConnectivity.manager

    /**
     * The conferences to fill up this activity
     */
    private val conferences =
        ConferenceRepository.listAvailableConferences()

    private val confAdapter : ConferenceAdapter by lazy {
        ConferenceAdapter {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with (
            DataBindingUtil
                .setContentView<ConferenceSelectionActivityBinding>(this,
                    R.layout.conference_selection_activity)) {

            setupRecyclerView(this@with)
            // Shows a spinner in place of the list until the first conferences arrive.
            rootLayout.switchForSpinner(rvConferencelist)
            setupConnectionManager()

            // Every emission brings the list back and replaces the whole dataset.
            conferences.observe(this@ConferenceSelectionActivity) { confs ->
                rootLayout.bringBack(rvConferencelist)
                // obtain a List<Conference> from the returned confs
                // -- these are nullable so we filter out any nulls.
                val list = confs.orEmpty().filterNotNull()

                // update our dataset of conferences
                confAdapter.dataset = list.toMutableList()
                // scroll to the next upcoming conference
                with(Date()) {
                    // Picks the running or next conference: the one whose end date is still ahead
                    // and closest to now. With ends 2 and 10 days away, the first one is picked.
                    // If every conference has ended, the list does not scroll.
                    list.filter { before(it.endDate()) }
                        .minByOrNull { it.endDate().time - time }
                        ?.let { list.indexOf(it) }
                        // once the list, just brought back in place of the spinner, is laid out: before, it has no cards to scroll
                        ?.let { i -> rvConferencelist.doOnLayout { rvConferencelist.smoothScrollToPosition(maxOf(i, 0)) } }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with startListening in setupConnectionManager.
        getConnectivityManager().stopListening()
    }

    private
    fun setupRecyclerView(binding: ConferenceSelectionActivityBinding) {
        with(binding.rvConferencelist) {
            // will set the conference adapter to the recycler view
            adapter = confAdapter

            // will initialize the zoommanager
            layoutManager = ZoomCenterLinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL)

            // will center the cells on the horizontal axis
            val cellWidth = this@ConferenceSelectionActivity.dimen(R.dimen.conf_card_width).toInt()
            // Pads the list by the card width so the first and last cards can also sit in the
            // center.
            centerFirstAndLast(cellWidth)

            // Attach a new Linear Snap Helper to get the center alignment
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * Null means no state has been seen yet, so the first report always counts as a change.
     */
    private var isNetworkCurrentlyConnected : Boolean? = null

    private
    fun setupConnectionManager() {
        // When the activity is setup and ready we register the listener
        getConnectivityManager().registerListener { networkConnectivity ->
            // keep track of the current state of the network
            if(isNetworkCurrentlyConnected != networkConnectivity) {
                // update the state
                isNetworkCurrentlyConnected = networkConnectivity

                // determine whether to show the network connectivity dialog
                // if the user don't have a network connection we want to inform them that they
                // are offline
                if(isNetworkCurrentlyConnected != true) {
                    // Shown only when the state changes to offline. Repeated offline reports do
                    // not open the dialog again.
                    NetworkConnectivity.showDialog(this, R.string.dialog_network_title, R.string.dialog_network_message_offline)
                }
            }
        }

        // we have to start listening to the network
        getConnectivityManager().startListening()
    }

    override
    fun getScreenName(): String = "Select Conference"
}
