/*
 * Checks the schedule's rules without a UI. Util.filter picks sessions by favourites or by tags,
 * and Util.areContentsTheSame compares slot lists. SessionRepoImpl.toConferenceDays groups slots
 * into days, and DailyScheduleFragment.findCurrentTimeslotPosition finds the adapter row of the
 * slot running now. The private builders make minimal sessions, workshops and one-hour slots, so
 * each test sets only the fields its rule reads.
 */
package com.obnefen.conference3.ui.schedule

import com.obnefen.conference3.AppTest
import com.obnefen.conference3.ConferenceApp
import com.obnefen.conference3.R
import com.obnefen.conference3.model.ConferenceDay
import com.obnefen.conference3.model.ScheduleFilterDataObject
import com.obnefen.conference3.model.SimpleSession
import com.obnefen.conference3.model.SimpleSpeaker
import com.obnefen.conference3.model.SimpleTimeslot
import com.obnefen.conference3.model.SimpleWorkshop
import com.obnefen.conference3.model.Timeslot
import com.obnefen.conference3.repo.SessionRepoImpl
import com.obnefen.conference3.util.Util
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules under the schedule: filtering, grouping of time slots into days, the row of the current slot. */
class ScheduleRulesTest : AppTest() {
    /**
     * The id doubles as the title, so filtered results can be read back by id; only the tags vary
     * between sessions.
     */
    private fun session(id: String, vararg tags: String) = SimpleSession(id, id, emptyList(), null, emptyList(), tags.toList())
    private fun workshop(id: String) = SimpleWorkshop(id, id, null, emptyList(), emptyList())
    /**
     * The end is the start plus 3,600,000 ms, one hour. A null start gives a null end, which is
     * how the unassigned slot is built.
     */
    private fun slot(id: String, start: Date?, vararg items: com.obnefen.conference3.model.Schedulable) =
        Timeslot(SimpleTimeslot(id, "session", null, start, start?.let { Date(it.time + 3_600_000) }), items.toList())

    @Test
    fun filterByFavouritesElseByAnyTickedTag() {
        val all = listOf(session("a", "Java"), session("b", "Kotlin", "Cloud"), session("c"), workshop("w"))
        // The filter object holds the ticked tags, the favourite ids {c, w} and the favourites
        // switch. Results are mapped to ids so that their order is checked too.
        fun ids(tags: Set<String>, favs: Boolean) =
            Util.filter(all, ScheduleFilterDataObject(tags.toMutableSet(), setOf("c", "w"), favs)).map { it.id }
        // With no tag ticked and favourites off, everything passes, workshops included, in input
        // order.
        assertEquals(listOf("a", "b", "c", "w"), ids(emptySet(), false))
        // A session matches if it has any ticked tag: a has Java and b has Cloud. c and w carry
        // neither tag, so both drop out.
        assertEquals(listOf("a", "b"), ids(setOf("Java", "Cloud"), false))
        // favourites win over ticked tags
        assertEquals(listOf("c", "w"), ids(setOf("Java"), true))
    }

    @Test
    fun aSessionThatGainsATagOrASpeakerIsChangedContent() {
        val speaker = SimpleSpeaker("sp1", "Ada Lindqvist", "")
        fun day(vararg tags: String, speakers: List<SimpleSpeaker> = emptyList()) =
            listOf(slot("t1", null, SimpleSession("a", "a", emptyList(), null, speakers, tags.toList())))
        // Equal tags and speakers compare as the same, while one extra tag or one added speaker
        // makes the days differ.
        assertTrue(Util.areContentsTheSame(day("Java"), day("Java")))
        assertFalse(Util.areContentsTheSame(day("Java"), day("Java", "Kotlin")))
        assertFalse(Util.areContentsTheSame(day(), day(speakers = listOf(speaker))))
    }

    @Test
    fun slotsGroupByDayOfTheConferenceZoneInTimeOrder() {
        // Grouping reads this global zone to decide where midnight falls, so the test sets it
        // before grouping.
        ConferenceApp.conferenceTimeZone = TimeZone.getTimeZone("Europe/Copenhagen")
        val lateDay1 = Date(1_700_001_000_000) // 14 Nov 2023 23:30 in Copenhagen, 22:30 UTC
        // Ten hours earlier, on the same calendar day in the conference zone.
        val earlyDay1 = Date(lateDay1.time - 10 * 3_600_000)
        val earlyDay2 = Date(lateDay1.time + 3_600_000) // 00:30 the next day there
        // toConferenceDays is an extension declared inside SessionRepoImpl, so it is called within
        // that scope. The input is out of time order and has a slot with no start.
        val days = with(SessionRepoImpl) {
            listOf(
                slot("t3", earlyDay2, workshop("w1"), workshop("w2"), session("s3")),
                slot("tx", null),
                slot("t2", lateDay1, session("s2")),
                slot("t1", earlyDay1, session("s1"), workshop("w0")),
            ).toConferenceDays()
        }
        // Days come out in time order with their slots sorted. The slot with no start forms a last
        // day of its own.
        assertEquals(listOf(listOf("t1", "t2"), listOf("t3"), listOf("tx")), days.map { d -> d.timeSlots.map { it.id } })
        // Titles are day and month in the conference zone, and the day with no start is titled
        // Unassigned.
        assertEquals(listOf("14 Nov", "15 Nov", "Unassigned"), days.map { it.dayTitle })
        // a tie is a conference day, more workshops make a workshop day
        assertEquals(listOf(R.string.schedule_subtitle_conferenceday, R.string.schedule_subtitle_workshop),
            days.take(2).map { it.scheduleSubtitleId })
    }

    @Test
    fun currentSlotRowCountsHeaderAndRowsOfEarlierSlots() = runBlocking {
        // Times are relative to now, so t2 is running whenever the test runs: t1 ran from -2 h to
        // -1 h, and t2 runs from -30 min to +30 min.
        val now = System.currentTimeMillis()
        val earlier = slot("t1", Date(now - 7_200_000), session("s1"), session("s2"))
        val current = slot("t2", Date(now - 1_800_000), session("s3"))
        val fragment = DailyScheduleFragment()
        // The slots are passed in reverse order. The rows are t1's header (0), s1 (1), s2 (2) and
        // then t2's header, so the current slot's header is row 3.
        assertEquals(3, fragment.findCurrentTimeslotPosition(ConferenceDay.from(listOf(current, earlier))))
        // With only the finished slot, no slot is running and the result is null.
        assertNull(fragment.findCurrentTimeslotPosition(ConferenceDay.from(listOf(earlier))))
    }
}
