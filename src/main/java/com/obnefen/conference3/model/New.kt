/*
 * Models one news post: from() builds it out of the GraphQL NewFragment, it is passed between
 * Android components as a Parcelable, and toFeaturedCardUI exposes it to the featured-card UI.
 * Whether it still shows as a featured card depends on the current time, its publication time and
 * the conference dates passed to isEvicted.
 */
package com.obnefen.conference3.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.conference3.fragment.NewFragment
import com.obnefen.conference3.ui.model.RegularFeaturedCardUI
import com.obnefen.conference3.util.Util
import com.obnefen.conference3.util.ext.isAfter
import com.obnefen.conference3.util.ext.isBetween
import java.util.Calendar
import java.util.Date

data class New(
    val id: String,
    val title: String,
    /** The content-type/category of news. See [isFeaturedCard] as well. */
    val newsType: String?,
    val teaserHtml: String?,
    val isFullHtml: Boolean,
    val publicationTime: Date,
    val bodyHtml: String,
    val thumbUrl: String?,
) : Parcelable {
    /**
     * Uses the teaser when it is non-null. Otherwise it builds a paragraph from the publication
     * time, e.g. "<p>05 Mar at 14:30</p>". Lazy, so it is formatted once per instance.
     */
    val subtitleHtml: String by lazy {
        teaserHtml ?: "<p>" + Util.dateFormatter("dd MMM").format(publicationTime) + " at " + Util.dateFormatter("HH:mm").format(publicationTime) + "</p>"
    }

    /**
     * Only the exact string "Featured Card" counts; null or any other value gives false.
     */
    val isFeaturedCard: Boolean get() = when(newsType) {
        "Featured Card" -> true
        else -> false
    }

    val isNotFeaturedCard get() = !isFeaturedCard

    /**
     * Each call reads the clock again, so the answer can change for the same post over time.
     */
    fun isNotEvicted(
        conferenceStart: Date,
        conferenceEnd: Date,
    ): Boolean = !isEvicted(conferenceStart, conferenceEnd)

    /**
     * Tells whether a news post should no longer be presented as a featured
     * card. A post is evicted one day after its publication while the
     * conference is running, and seven days after its publication otherwise.
     *
     * @param conferenceStart: The Date at which the conference starts
     * @param conferenceEnd: The Date at which the conference stops
     * @return true IFF the current time is after the eviction date.
     */
    fun isEvicted(
        conferenceStart: Date,
        conferenceEnd: Date,
    ): Boolean {
        // The current time is read once, so the window check and the final comparison use the same
        // instant.
        val now = Util.now()
        val dueDateBuilder = Calendar.getInstance()
        dueDateBuilder.time = publicationTime
        // The window test uses now, not the publication time. Example: published on the 10th at
        // 09:00; during the conference the due date is the 11th at 09:00, otherwise the 17th at
        // 09:00.
        dueDateBuilder.add(
            Calendar.DATE,
            if (now.isBetween(conferenceStart, conferenceEnd)) 1 else 7
        )
        val dueDate = dueDateBuilder.time
        return now.isAfter(dueDate)
    }

    /**
     * The getters read through to this post on each access. A null callback leaves the card with
     * no click action.
     */
    fun toFeaturedCardUI(callback: (Context.() -> Unit)? = null) = object: RegularFeaturedCardUI {
        override val title: String get() = this@New.title
        override val subtitleHtml: String get() = this@New.subtitleHtml
        override val imageLoadable: Any? get() = thumbUrl
        override val onClick: (Context.() -> Unit)? get() = callback
    }

    /**
     * The write order must match the read order in Creator.createFromParcel exactly. The boolean
     * is stored as 1 or 0, and the date as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(newsType)
        parcel.writeString(teaserHtml)
        parcel.writeInt(if (isFullHtml) 1 else 0)
        parcel.writeSerializable(publicationTime)
        parcel.writeString(bodyHtml)
        parcel.writeString(thumbUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<New> {
        /**
         * Reads the fields in the order they were written. The !! applies only to fields whose
         * types are non-null, while newsType, teaserHtml and thumbUrl may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = New(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            newsType = parcel.readString(),
            teaserHtml = parcel.readString(),
            isFullHtml = parcel.readInt() != 0,
            publicationTime = parcel.readSerializable() as Date,
            bodyHtml = parcel.readString()!!,
            thumbUrl = parcel.readString(),
        )

        override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<New> = Creator()

        /**
         * The thumbnail URL comes from the fragment's image versions rather than a top-level
         * field.
         */
        fun from(dto: NewFragment) = New(
            id = dto.id(),
            title = dto.title(),
            newsType = dto.newsType(),
            teaserHtml = dto.teaserHtml(),
            isFullHtml = dto.isFullHtml,
            publicationTime = dto.publicationTime(),
            bodyHtml = dto.bodyHtml(),
            thumbUrl = dto.imageVersions().thumb(),
        )
    }
}
