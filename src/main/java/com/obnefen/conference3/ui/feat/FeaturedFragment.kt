package com.obnefen.conference3.ui.feat

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.FeaturedFragmentBinding
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.ui.announcements.AnnouncementsFragment
import com.obnefen.conference3.ui.announcements.AnnouncementsViewModel
import com.obnefen.conference3.util.MutableNanoAdapter
import com.obnefen.conference3.util.Nav
import com.obnefen.conference3.util.ext.bringBack
import com.obnefen.conference3.util.ext.centerFirstAndLast
import com.obnefen.conference3.util.ext.dp
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.observe
import com.obnefen.conference3.util.ext.switchForSpinner
import com.obnefen.conference3.util.ext.visible
import com.obnefen.conference3.util.layoutmanagers.ZoomCenterLinearLayoutManager
import dev.chrisbanes.insetter.Insetter

class FeaturedFragment : TrackableFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so the same instance outlives this fragment's view
     * and is shared with any fragment that requests it the same way.
     */
    private val announcementsVM: AnnouncementsViewModel by createViewModelLazy(
        AnnouncementsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Held by the fragment, not the binding, so the adapter and its dataset survive view
     * recreation.
     */
    private val featCardAdapter by lazy { MutableNanoAdapter() }

    private var videoPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FeaturedFragmentBinding.inflate(inflater, container, false).apply {
        padViewsToFitSystemWindows()
        useBinding()
    }.root

    private fun FeaturedFragmentBinding.useBinding() {
        tvConfName.text = announcementsVM.selectedConf.conferenceName
        content.switchForSpinner(rvFeatCards)
        btnAnnouncements.setOnClickListener { overlayAnnouncements() }
        rvFeatCards.adapter = featCardAdapter
        rvFeatCards.layoutManager = ZoomCenterLinearLayoutManager(rvFeatCards.context, RecyclerView.HORIZONTAL)
        rvFeatCards.centerFirstAndLast(320.dp())
        // Makes a fling settle on exactly one card instead of scrolling freely.
        PagerSnapHelper().attachToRecyclerView(rvFeatCards)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view never gets duplicate callbacks.
        announcementsVM.onSchedulableClicked.observe(viewLifecycleOwner) { sched ->
            Nav.with(view).to(FeaturedFragmentDirections.actionFeaturedFragmentToSessionFragment(
                    sessionId = sched.id,
                    isWorkshop = sched.isWorkshop,
                    sessionTitle = sched.title
            ))
        }

        announcementsVM.unreadAnnouncementCount.observe(viewLifecycleOwner) { unreadCount ->
            btnAnnouncements.number = unreadCount
        }

        announcementsVM.featuredCards.observe(viewLifecycleOwner) { featuredCards ->
            content.bringBack(rvFeatCards)
            featCardAdapter.updateDataset(featuredCards)
        }

        textureviewBackground.gone()
    }

    // Pads the views by the top and bottom system window insets
    private fun FeaturedFragmentBinding.padViewsToFitSystemWindows() {
        // Only top and bottom follow the system window insets; left and right keep their existing
        // padding.
        listOf<View>(textureviewBackground, content).forEach { view ->
            Insetter.setOnApplyInsetsListener(view) { v, insets, _ ->
                v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, insets.systemWindowInsetBottom)
            }
        }
    }

    private fun overlayAnnouncements(): Boolean {
        // Added to the child fragment manager on the back stack, so Back pops the overlay before
        // leaving this fragment.
        childFragmentManager.commit {
            add(R.id.overlay, AnnouncementsFragment())
            addToBackStack(FeaturedFragment::class.java.simpleName)
        }
        return true
    }

    private fun initializeVideo(binding: FeaturedFragmentBinding): TextureView = binding.textureviewBackground.apply {
        // An already available surface never triggers onSurfaceTextureAvailable, so it is handled
        // directly here.
        if (isAvailable) {
            surfaceTexture?.let { handleSurface(binding, it) }
        } else {
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) =
                        handleSurface(binding, surface)

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    private fun handleSurface(binding: FeaturedFragmentBinding, surface: SurfaceTexture) {
        Log.d("VIDEO", "onSurfaceTextureAvailable was called")

        // A new surface gets a new player, so any previous one is released first.
        videoPlayer?.let { player ->
            player.stop()
            player.reset()
            player.release()
        }

        // MediaPlayer.create returns null on failure, leaving videoPlayer null and no video
        // playing.
        videoPlayer = MediaPlayer.create(context, R.raw.bg_aod_featured)?.apply {
            setSurface(Surface(surface))
            isLooping = true
            // Returning true from the error listener marks the error as handled, so no completion
            // callback follows.
            setOnPreparedListener { player ->
                player.setOnErrorListener { _, what, _ ->
                    Log.w("VIDEO", "Something went wrong with the video: " + when (what) {
                        MediaPlayer.MEDIA_ERROR_UNKNOWN -> "MEDIA_ERROR_UNKNOWN"
                        MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK"
                        MediaPlayer.MEDIA_ERROR_IO -> "MEDIA_ERROR_IO"
                        MediaPlayer.MEDIA_ERROR_MALFORMED -> "MEDIA_ERROR_MALFORMED"
                        MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> "MEDIA_ERROR_UNSUPPORTED"
                        MediaPlayer.MEDIA_ERROR_TIMED_OUT -> "MEDIA_ERROR_TIMED_OUT"
                        else -> "MEDIA_ERROR_SYSTEM"
                    } + " Code: " + what)
                    binding.textureviewBackground.gone()
                    true
                }
                // The background becomes visible only once the player is prepared and starting.
                binding.textureviewBackground.visible()
                player.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.let { player ->
            player.stop()
            player.reset()
            player.release()
        }
        // Cleared so later calls never touch a released player.
        videoPlayer = null
    }

    override val screenName = "Featured"
}
