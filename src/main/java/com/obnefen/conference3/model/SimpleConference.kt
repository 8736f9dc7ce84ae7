/*
 * Holds one conference from the available-conferences GraphQL query as a Parcelable model. from
 * converts a query result, turning its two dates into Calendars set to the conference's own time
 * zone. writeToParcel and CREATOR form a pair: CREATOR must read the fields back in exactly the
 * order they were written.
 */
package com.obnefen.conference3.model

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.conference3.AvailableConferencesQuery
import java.util.Calendar
import java.util.TimeZone

data class SimpleConference(
    val id: String,
    val conferenceName: String,
    val canonicalName: String,
    val timeZone: String,
    val theme: String,
    val isPrivate: Boolean,
    val registrationFormURL: String,
    val startDate: Calendar,
    val endDate: Calendar) : Parcelable {

    /**
     * The order of writes here is the order createFromParcel reads, so adding a field means
     * changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(conferenceName)
        dest.writeString(canonicalName)
        dest.writeString(timeZone)
        dest.writeString(theme)
        // The Boolean travels as an Int: 1 or 0 here, and any non-zero value reads back as true.
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeString(registrationFormURL)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    /**
     * Zero marks that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    companion object {
        fun from(conf: AvailableConferencesQuery.AllConference): SimpleConference {
            // TimeZone.getTimeZone falls back to GMT when it does not recognise the id.
            val timeZone = TimeZone.getTimeZone(conf.timezone())

            // Setting the zone first and then the time keeps the instant unchanged, but fields
            // such as hour and day are read in the conference's zone.
            val startDate: Calendar = Calendar.getInstance().apply {
                this.timeZone = timeZone
                time = conf.startDate()
            }
            val endDate = Calendar.getInstance().apply {
                this.timeZone = timeZone
                time = conf.endDate()
            }

            return SimpleConference(
                id = conf.id(),
                conferenceName = conf.name(),
                canonicalName = conf.canonicalName(),
                timeZone = conf.timezone(),
                theme = conf.theme(),
                isPrivate = conf.isPrivate,
                registrationFormURL = conf.registrationFormUrl(),
                startDate = startDate,
                endDate = endDate
            )
        }

        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleConference> {
            override fun createFromParcel(source: Parcel) = SimpleConference(
                id = source.readString()!!,
                conferenceName = source.readString()!!,
                canonicalName = source.readString()!!,
                timeZone = source.readString()!!,
                theme = source.readString()!!,
                isPrivate = source.readInt() != 0,
                registrationFormURL = source.readString()!!,
                startDate = source.readSerializable() as Calendar,
                endDate = source.readSerializable() as Calendar
            )

            override fun newArray(size: Int) = arrayOfNulls<SimpleConference>(size)
        }
    }
}
