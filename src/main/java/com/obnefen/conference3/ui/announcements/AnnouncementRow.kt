/*
 * Draws one announcement as a list row whose look shows whether it has been read. onBinding hands
 * off to doBind, which sets the seen icon and background alpha from data.seen, fills in the type,
 * time and title, and adds a click handler. A click marks the row read both on screen and in its
 * AnnouncementRowData, then passes the announcement to data.onClick, so a later rebind still shows
 * it as read.
 */
package com.obnefen.conference3.ui.announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.AnnouncementsAnnouncementItemBinding
import com.obnefen.conference3.util.NanoBindable
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.visible
import java.text.SimpleDateFormat

class AnnouncementRow(
    val data: AnnouncementRowData
) : NanoBindable<AnnouncementsAnnouncementItemBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup
    ): ViewDataBinding {
        return AnnouncementsAnnouncementItemBinding.inflate(inflater, container, false)
    }

    override fun onBinding(binding: AnnouncementsAnnouncementItemBinding) {
        doBind(binding)
    }

    private fun doBind(binding: AnnouncementsAnnouncementItemBinding) {
        if (data.seen) {
            binding.ivSeenIcon.visible()
            binding.root.background.alpha = ALPHA_READ
        } else {
            binding.ivSeenIcon.gone()
            binding.root.background.alpha = ALPHA_UNREAD
        }

        // Uses a string resource when the announcement has no type.
        binding.tvNewType.text = data.new.newsType
            ?: binding.root.resources.getString(R.string.announcements_newtype_default)

        val format = SimpleDateFormat("d MMM \u00b7 HH:mm")
        // Times are shown in the conference's time zone, not the device's.
        format.timeZone = ConferenceApp.conferenceTimeZone
        binding.tvNewPublicationTime.text = format.format(data.new.publicationTime)

        binding.tvNewBody.text = data.new.title

        binding.root.setOnClickListener {
            binding.ivSeenIcon.visible()
            binding.root.background.alpha = ALPHA_READ
            data.seen = true
            data.onClick(data.new)
        }
    }

    companion object {
        /**
         * Alpha runs from 0 to 255, so read rows draw at 40% (102/255) and unread rows at 80%
         * (204/255).
         */
        private const val ALPHA_READ = 102
        private const val ALPHA_UNREAD = 204
    }
}
