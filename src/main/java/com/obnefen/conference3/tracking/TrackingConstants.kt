/*
 * Holds the string constants used as TPA tag keys, event values, event names and screen names. The
 * texts are sent as they are, so editing one changes what appears in the tracking data. Because
 * they are const vals in the companion, the other tracking files import them as
 * TrackingConstants.Companion.NAME.
 */
package com.obnefen.conference3.tracking

class TrackingConstants {
    companion object {

        /**
         * Tags
         */
        const val TAG_CONFERENCE = "Conference"
        /**
         * Tag keys go into the map passed with a TPA call, alongside TAG_CONFERENCE.
         */
        const val TAG_SPEAKER = "Speaker name"
        const val TAG_SESSION_TITLE = "Session title"
        const val TAG_IS_FILTER_SELECTED = "Status (is filter applied)"
        const val TAG_IS_FAV = "Status (is favourite)"
        const val TAG_USER = "User"
        const val TAG_SCHEDULEDAY = "Schedule day (dd MMM)"

        /**
         * Values
         */
        const val VALUE_LOGGEDIN = "Logged in"
        /**
         * Sent as the event value with EVENT_LOGIN, as is VALUE_LOGGEDIN.
         */
        const val VALUE_LOGGEDOUT = "Logged out"

        /**
         * Events
         */
        const val EVENT_LOGIN = "Login"
        /**
         * Event names are the first argument to TPA.trackEvent.
         */
        const val EVENT_ASKED_QUESTION = "Ask Question"
        const val EVENT_SESSION_DETAILS = "Session Details"
        const val EVENT_SPEAKER_DETAILS = "Speaker Details"
        const val EVENT_FAVOURITE = "Favourite"
        const val EVENT_FILTER = "Filter selected"
        const val EVENT_RATED = "Rating"
        const val EVENT_ACCESS_TKN_EXPIRED = "Access Token"

        /**
         * Screen names
         */
        const val SCREEN_SESSION_DETAILS = "Session details"
        /**
         * SCREEN_LOGIN shares its text with EVENT_LOGIN, and SCREEN_SPEAKER_DETAILS shares its
         * text with EVENT_SPEAKER_DETAILS. They still go through different TPA calls, one a screen
         * report and the other an event.
         */
        const val SCREEN_FILTER = "Filter"
        const val SCREEN_SPEAKER_DETAILS = "Speaker Details"
        const val SCREEN_NEW_DETAILS = "Announcement Details"
        const val SCREEN_FEATURED = "Featured"
        const val SCREEN_OUTSIDE_MAP = "Outside Venue"
        const val SCREEN_INSIDE_MAP = "Inside Venue"
        const val SCREEN_CONF_SELECTION = "Select Conference"
        const val SCREEN_LOGIN = "Login"
        const val SCREEN_REGISTERING = "Register"
        const val SCREEN_ANNOUNCEMENTS = "Announcements"
        const val SCREEN_SCHEDULEDAY = "Day of Conference"
        const val SCREEN_SCHEDULE = "Schedule"
        const val SCREEN_MAP = "Venue"
        const val SCREEN_MORE = "More Page"
        const val SCREEN_SPEAKERLIST = "Speaker List"

        const val SCREEN_CHAT = "Chat"
        const val SCREEN_PEOPLE = "Chat People List"
        const val SCREEN_CONVERSATIONS = "Chat Connections"
        const val SCREEN_DIRECT_CONNECT = "Direct Connect"
        const val SCREEN_CHATTING = "Chatting with someone"
        const val SCREEN_QR_CONTACTS = "QR Contacts"
        const val SCREEN_QR_CONTACT_DETAILS = "QR Contact Details"
        const val SCREEN_QR_SCAN = "QR Scan"

        const val SCREEN_ABOUT = "About"
        const val SCREEN_REWARDS = "Rewards"
        const val SCREEN_HARDCODED_FEATCARD = "Static content card"
        const val SCREEN_CHAT_PROFILE = "Profile"

    }
}
