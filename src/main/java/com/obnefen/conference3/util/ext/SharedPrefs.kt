/*
 * Persists the app's local state in SharedPreferences: the selected conference, favourite
 * sessions, filter tags, voted polls, claimed rewards, session ratings and seen news. Each value
 * lives under its own key, except ratings, which are kept as one JSON object string read and
 * written through loadMap and saveMap. Writes go through putOrClear, which removes the key on null
 * and otherwise dispatches on the value's runtime type in Editor.put. Reads go through the
 * overloaded get operators, whose overload is picked by the default's type. Calendars are split
 * into an epoch-millis key and a time-zone-id key.
 */
package com.obnefen.conference3.util.ext

import android.content.SharedPreferences
import androidx.core.content.edit
import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.model.ScheduleFilterDataObject
import com.obnefen.conference3.model.SimpleConference
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import org.json.JSONObject

/****************************************
 * Boolean saved flag
 ****************************************/
/**
 * Singleton flags for booleans
 */
var SharedPreferences.hasUserRegisteredFCM: Boolean
    get() = this["REG_FCM_TOKEN", false]
    set(value) = this.putOrClear("REG_FCM_TOKEN", value)

/**
 * Each selected-conference field has its own key and reads as null when that key is missing; only
 * the selectedConference getter puts them back together.
 */
private var SharedPreferences.selectedConferenceId: String?
    get() = this["appconfselected", null]?.nullIfEmpty()
    set(value) = this.putOrClear("appconfselected", value)
private var SharedPreferences.selectedConferenceName: String?
    get() = this["CURRENT_CONF_NAME", null]?.nullIfEmpty()
    set(value) = this.putOrClear("CURRENT_CONF_NAME", value)
private var SharedPreferences.selectedConferenceCanonicalName: String?
    get() = this["CURRENT_CONF_CANONICALNAME", null]?.nullIfEmpty()
    set(value) = this.putOrClear("CURRENT_CONF_CANONICALNAME", value)
private var SharedPreferences.selectedConferenceTimezone: String?
    get() = this["CURRENT_CONF_TIMEZONE", null]?.nullIfEmpty()
    set(value) = this.putOrClear("CURRENT_CONF_TIMEZONE", value)
private var SharedPreferences.selectedConferenceRegistrationForm: String?
    get() = this["CURRENT_CONF_REG_FORM", null]?.nullIfEmpty()
    set(value) = this.putOrClear("CURRENT_CONF_REG_FORM", value)
private var SharedPreferences.selectedConferenceTheme: String?
    get() = this["CURRENT_CONF_THEME", null]?.nullIfEmpty()
    set(value) = this.putOrClear("CURRENT_CONF_THEME", value)
/**
 * Defaults to false, so a missing key never stops the conference from being rebuilt.
 */
private var SharedPreferences.selectedConferenceIsPrivate: Boolean
    get() = this["CURRENT_CONF_PRIVATE", false]
    set(value) = this.putOrClear("CURRENT_CONF_PRIVATE", value)
/**
 * Stored by putCalendar under two suffixed keys; getCalendar gives null unless both are present.
 */
private var SharedPreferences.selectedConferenceStartTime: Calendar?
    get() = this.getCalendar("CURRENT_CONF_START_TIME", null)
    set(value) = this.putOrClear("CURRENT_CONF_START_TIME", value)
private var SharedPreferences.selectedConferenceEndTime: Calendar?
    get() = this.getCalendar("CURRENT_CONF_END_TIME", null)
    set(value) = this.putOrClear("CURRENT_CONF_END_TIME", value)

/**
 * Each assignment goes through putOrClear, so each field is written in its own edit block, and a
 * null field removes its key instead of storing null.
 */
fun SharedPreferences.setSelectedConference(selectedConference: SimpleConference) {
    selectedConferenceId = selectedConference.id
    selectedConferenceName = selectedConference.conferenceName
    selectedConferenceCanonicalName = selectedConference.canonicalName
    selectedConferenceTimezone = selectedConference.timeZone
    selectedConferenceRegistrationForm = selectedConference.registrationFormURL
    selectedConferenceTheme = selectedConference.theme
    selectedConferenceIsPrivate = selectedConference.isPrivate
    selectedConferenceStartTime = selectedConference.startDate
    selectedConferenceEndTime = selectedConference.endDate
}

/**
 * Any missing string or calendar field makes its `?: return null` leave the getter, so a partly
 * stored conference reads as null rather than half-filled. isPrivate alone falls back to false.
 */
val SharedPreferences.selectedConference: SimpleConference?
    get() { return SimpleConference(
        id = selectedConferenceId ?: return null,
        conferenceName = selectedConferenceName ?: return null,
        canonicalName = selectedConferenceCanonicalName ?: return null,
        timeZone = selectedConferenceTimezone ?: return null,
        theme = selectedConferenceTheme ?: return null,
        isPrivate = selectedConferenceIsPrivate,
        registrationFormURL = selectedConferenceRegistrationForm ?: return null,
        startDate = selectedConferenceStartTime ?: return null,
        endDate = selectedConferenceEndTime ?: return null,
    ) }

/**
 * Clearing the id is enough for selectedConference, and with it currentConfId, to read as null,
 * because the getter needs every string field.
 */
fun SharedPreferences.clearSelectedConference() {
    selectedConferenceId = null
    selectedConferenceCanonicalName = null
}

/**
 * Remembers universal state across the app
 */
private var SharedPreferences.selectedTags: Set<String>
    get() = this["TAGS", emptySet()]
    set(v) = this.putOrClear("TAGS", v)
/**
 * The setter is private, so code outside this file changes the set only through the add, remove
 * and toggle functions here.
 */
var SharedPreferences.favouriteSessions: Set<String>
    get() = this["SESS", emptySet()]
    private set(v) = this.putOrClear("SESS", v)

fun SharedPreferences.isFavourite(schedulableId: String): Boolean {
    return favouriteSessions.contains(schedulableId)
}

fun SharedPreferences.addFavourite(schedulableId: String) {
    // plus builds a new set instead of mutating the set read from preferences, and the whole set
    // is then written back; adding an id already present leaves it unchanged.
    favouriteSessions = favouriteSessions.plus(schedulableId)
}

fun SharedPreferences.removeFavourite(schedulableId: String) {
    favouriteSessions = favouriteSessions.minus(schedulableId)
}

/**
 * Returns the new state: an id not in the set is added and true is returned; an id already there
 * is removed and false is returned.
 */
fun SharedPreferences.toggleFavourite(schedulableId: String): Boolean {
    val nowFavourite = isFavourite(schedulableId)
    if (nowFavourite) removeFavourite(schedulableId) else addFavourite(schedulableId)
    return !nowFavourite
}

/**
 * Filterings
 */
fun SharedPreferences.setFilterSettings(filterObject: ScheduleFilterDataObject) {
    // Favourites are stored by the favourite toggles only; the filter object's copy may be stale.
    selectedTags = filterObject.selectedTags
}
/**
 * Also empties favourites, which setFilterSettings never writes.
 */
fun SharedPreferences.clearFilters() {
    // Clear universal state
    selectedTags = emptySet()
    favouriteSessions = emptySet()
}
/**
 * The sets are copied into mutable sets, so callers can edit them without touching what is stored;
 * such edits persist only through setFilterSettings, and that saves only the tags.
 */
fun SharedPreferences.getFilterSettings(): ScheduleFilterDataObject {
    return ScheduleFilterDataObject(
        selectedTags = selectedTags.toMutableSet(),
        favouriteSessions = favouriteSessions.toMutableSet(),
    )
}

/**
 * Remember poll votes
 */
var SharedPreferences.preferencesVotedPolls: Set<String>
    get() = this["polls", emptySet()]
    private set(value) = this.putOrClear("polls", value)

fun SharedPreferences.addToVotedPolls(voteId: String) {
    preferencesVotedPolls = preferencesVotedPolls.plus(voteId)
}

/**
 * Rewarded conferences
 */
private var SharedPreferences.preferencesRewardedConferences: Set<String>
    get() = this["reward", emptySet()]
    set(value) = this.putOrClear("reward", value)

/**
 * The default reads currentConfId with !!, so calling without an argument while no conference is
 * selected throws a NullPointerException.
 */
fun SharedPreferences.claimRewardForConference(confID: String = currentConfId!!) {
    preferencesRewardedConferences = preferencesRewardedConferences.plus(confID)
}

fun SharedPreferences.claimedRewardForConference(confID: String = currentConfId!!): Boolean {
    return preferencesRewardedConferences.contains(confID)
}

/**
 * Ratings
 */
private val SharedPreferences.currentConfId: String?
    get() = selectedConference?.id

/**
 * Rating keys have the form "conferenceId:sessionId". The colon in the prefix keeps "c1" from
 * matching "c10:s2". This match is case-sensitive.
 */
val SharedPreferences.ratedSessionsForCurrentConf: List<Map.Entry<String, String>>
    get() = preferencesRatedSessions.entries.filter { it.key.startsWith("$currentConfId:") }

/**
 * Unlike ratedSessionsForCurrentConf, the prefix match here ignores case. The default argument has
 * the same !! precondition as the reward functions.
 */
fun SharedPreferences.ratedSessionCountByConference(conferenceID: String = currentConfId!!): Int {
    return preferencesRatedSessions.entries.count { it.key.startsWith("$conferenceID:", true) }
}

/**
 * The whole map is one JSON string, so each read parses every rating and each write serializes all
 * of them.
 */
private var SharedPreferences.preferencesRatedSessions: Map<String, String>
    get() = this.loadMap("sessions")
    set(value) = this.saveMap("sessions", value)

fun SharedPreferences.isSessionRated(conferenceID: String, sessionId: String): Boolean {
    return preferencesRatedSessions["$conferenceID:$sessionId"] != null
}

fun SharedPreferences.addToRatedSessions(
    conferenceID: String,
    sessionId: String,
    ratingValue: RatingValue
) {
    // Reads, copies, adds and writes the whole map back; rating the same session again replaces
    // its value, e.g. conference "c1" and session "s9" always use the key "c1:s9".
    preferencesRatedSessions = preferencesRatedSessions
        .toMutableMap().apply { put("$conferenceID:$sessionId", ratingValue.rawValue()) }
}

fun SharedPreferences.getRatingForSession(
    conferenceID: String = currentConfId!!,
    sessionId: String
): RatingValue {
    // A session with no stored entry yields `$UNKNOWN` instead of null.
    return preferencesRatedSessions["$conferenceID:$sessionId"]
        ?.let { RatingValue.valueOf(it) } ?: RatingValue.`$UNKNOWN`
}

/**
 * News
 */
private var SharedPreferences.preferencesSeenNews: Set<String>
    get() = this["news", emptySet()]
    set(value) = this.putOrClear("news", value)

fun SharedPreferences.hasNewBeenSeen(newId: String): Boolean {
    return preferencesSeenNews.contains(newId)
}

fun SharedPreferences.addToSeenNews(newId: String) {
    // Copies the stored set into a mutable one before adding, so the set read from preferences is
    // not modified.
    preferencesSeenNews = preferencesSeenNews.toMutableSet().apply {
        add(newId)
    }
}

val SharedPreferences.seenNews: Set<String> get() = preferencesSeenNews


/**
 * Serialization Helpers
 */
private fun SharedPreferences.saveMap(key: String, inputMap: Map<String, String>) {
    // Each map entry becomes a string property of the JSON object, which loadMap later reads back
    // as strings.
    val jsonObject = JSONObject(inputMap)
    val jsonString = jsonObject.toString()
    this.edit {
        remove(key)
        putString(key, jsonString)
    }
}

private fun SharedPreferences.loadMap(mapKey: String): Map<String, String> {
    val outputMap: MutableMap<String, String> = HashMap()
    try {
        // A missing key falls back to "{}", which parses to an empty map.
        val json = getString(mapKey, JSONObject().toString())
        val jsonObject = JSONObject(json)
        val keysItr = jsonObject.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // The cast throws for any non-string JSON value, and the catch below handles it.
            val value = jsonObject[key] as String
            outputMap[key] = value
        }
    } catch (e: Exception) {
        // When parsing fails partway, the map returned holds only the entries read before the
        // failure; malformed JSON gives an empty map.
        e.printStackTrace()
    }
    return outputMap
}

/**
 * Support Functions
 */
fun <T> SharedPreferences.putOrClear(key: String, value: T?) {
    // edit without a commit argument applies the change asynchronously, but later reads in the
    // same process already see it.
    edit {
        // A null value removes the key, so readers get their default back.
        if (value != null) {
            put(key, value) // <T> is of the allowed types
        } else {
            remove(key)
        }
    }
}

/**
 * Retrieves the value from the given [SharedPreferences] for [key].
 * When no value is retrievable [default] will be returned.
 */
operator fun SharedPreferences.get(key: String, default: Int): Int {
    // Kotlin picks the overload from the static type of the default, e.g. this["REG_FCM_TOKEN",
    // false] calls the Boolean version.
    return getInt(key, default)
}

operator fun SharedPreferences.get(key: String, default: Float): Float {
    return getFloat(key, default)
}

operator fun SharedPreferences.get(key: String, default: Long): Long {
    return getLong(key, default)
}

operator fun SharedPreferences.get(key: String, default: Boolean): Boolean {
    return getBoolean(key, default)
}

/**
 * A null default, as in the conference string fields, resolves to this String? overload.
 */
operator fun SharedPreferences.get(key: String, default: String?): String? {
    return getString(key, default)
}

operator fun SharedPreferences.get(key: String, default: Set<String>): Set<String> {
    // getStringSet can return null, so the default is substituted to keep the result non-null.
    return getStringSet(key, default) ?: default
}

/**
 * Sets [T] to the given [SharedPreferences] for [key].
 *
 * @param key   The key which will be used to access the value later
 * @param value The value which will be associated with [key]
 *
 * Note: [T] must be of the allowed preference types.
 */
fun <T> SharedPreferences.Editor.put(key: String, value: T) {
    // Dispatches on the runtime type in the order shown. `is String?` also matches null, so a null
    // reaches putString. A Calendar expands into two keys. Any other type, such as Double, throws.
    when (value) {
        is Int -> putInt(key, value)
        is Float -> putFloat(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is String? -> putString(key, value)
        is Calendar -> putCalendar(key, value)
        is Set<*> -> putStringSet(key, value as Set<String>)
        else -> throw RuntimeException("Unsupported TYPE value in shared preferences! $value")
    }
}

fun SharedPreferences.Editor.putCalendar(key: String, value: Calendar) {
    val time = value.time
    // The key itself is never written; only the "_time" and "_tzone" keys hold data, e.g.
    // "CURRENT_CONF_START_TIME_time".
    putLong("${key}_time", time.time)
    putString("${key}_tzone", value.timeZone.id)
}

fun SharedPreferences.getCalendar(key: String, defaultValue: Calendar?): Calendar? {
    val timeKey = "${key}_time"
    // Long.MIN_VALUE marks a missing time, so a stored time equal to it also reads as absent.
    val timeValue = getLong(timeKey, Long.MIN_VALUE)
    if (timeValue == Long.MIN_VALUE) return defaultValue
    val tzKey = "${key}_tzone"
    val tzValue = getString(tzKey, null)
    // Both halves are needed; a time without a zone id returns the default.
    return if (tzValue == null) defaultValue
    else {
        Calendar.getInstance()
            .apply {
                // The zone is set before the instant, so the calendar shows the stored millis in
                // the saved zone; Java's TimeZone.getTimeZone returns GMT for an unrecognized id.
                timeZone = TimeZone.getTimeZone(tzValue)
                time = Date(timeValue)
            }
    }
}
