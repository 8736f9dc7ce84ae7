/*
 * Holds the news list for one selected conference and derives three views from it: the plain
 * announcements, the unread-announcement count, and a merged list of featured cards. A fetch
 * writes a Resource into one private LiveData, and every derived value is a MediatorLiveData that
 * recomputes on each success. Read state lives in SharedPreferences rather than in the news
 * objects. Marking news as read writes the preference and then re-posts the same Resource, so all
 * three views recompute against the new read set. The featured list also pulls upcoming favourited
 * sessions from the schedule and appends fixed cards built in code.
 */
package com.obnefen.conference3.ui.announcements

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnefen.conference3.activities.AnnouncementDetailsActivity
import com.obnefen.conference3.activities.StandardFeaturedCardDetail
import com.obnefen.conference3.model.New
import com.obnefen.conference3.model.Resource
import com.obnefen.conference3.model.Schedulable
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.repo.NewsRepo
import com.obnefen.conference3.repo.SessionRepo
import com.obnefen.conference3.ui.model.RegularFeaturedCardUI
import com.obnefen.conference3.ui.model.SchedulableUI
import com.obnefen.conference3.util.NanoBindable
import com.obnefen.conference3.util.SingleEvent
import com.obnefen.conference3.util.Util
import com.obnefen.conference3.util.ext.addToSeenNews
import com.obnefen.conference3.util.ext.getFilterSettings
import com.obnefen.conference3.util.ext.hasNewBeenSeen
import com.obnefen.conference3.util.ext.isBefore
import com.obnefen.conference3.util.ext.withDefaultContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Dependencies come from Koin through inject(), so the view model needs no constructor arguments.
 */
class AnnouncementsViewModel : ViewModel(), KoinComponent {

    private val newsRepo: NewsRepo by inject()
    private val sessionRepo: SessionRepo by inject()
    private val prefs: SharedPreferences by inject()

    /**
     * Only its id, used for fetching, and its start and end dates, used for eviction, are read
     * here.
     */
    val selectedConf: SimpleConference by inject()

    /** Callback for when a Schedulable has been clicked */
    val onSchedulableClicked: SingleEvent<Schedulable> = SingleEvent()

    /**
     * Single source for all derived LiveData; the first access to any of them also starts a fetch.
     */
    private val _originalAnnouncements: MutableLiveData<Resource<List<New>>> by lazy {
        val result = MutableLiveData<Resource<List<New>>>()
        fetch()
        return@lazy result
    }

    /**
     * Order of the cards is set in fetchFeaturedCards; loading and failure results leave the last
     * list in place.
     */
    val featuredCards: LiveData<List<NanoBindable<*>>> by lazy {
        val data = MediatorLiveData<List<NanoBindable<*>>>()
        // A newer result cancels the computation before it, so cards made from an older read state
        // never replace newer ones.
        var computing: Job? = null
        // Re-posting the same Resource through refreshUI also reaches this block, so read-state
        // changes rebuild the cards.
        data.addSource(_originalAnnouncements) {
            it
                .onSuccess { news ->
                    computing?.cancel()
                    computing = viewModelScope.launch {
                        news.filter { n -> n.isFeaturedCard }
                        data.value = fetchFeaturedCards(news)
                    }
                }
        }
        return@lazy data
    }

    val announcements: MediatorLiveData<List<New>> by lazy {
        val data = MediatorLiveData<List<New>>()
        // Featured cards are removed and read announcements stay, so this list shows read and
        // unread announcements alike.
        data.addSource(_originalAnnouncements) { nwResponse ->
            nwResponse {
                onSuccess { news ->
                    viewModelScope.launch {
                        data.value = filterOutFeaturedCards(news)
                    }
                }
            }
        }
        return@lazy data
    }

    val unreadAnnouncementCount: LiveData<Int>
        get() {
            return _unreadAnnouncementCount
        }

    /**
     * Unlike the featured cards, count updates are not cancelled, so each success launches its own
     * count.
     */
    private val _unreadAnnouncementCount: MediatorLiveData<Int> by lazy {
        val data = MediatorLiveData<Int>()
        data.addSource(_originalAnnouncements) {
            it.onSuccess { updateUnreadCount(it) }
        }

        return@lazy data
    }

    /**
     * Loading is posted before the request so observers see a state change even when the result
     * matches the last one; the returned Job lets refresh wait for completion.
     */
    fun fetch() = viewModelScope.launch {
        _originalAnnouncements.value = Resource.loading()
        val resp = newsRepo.fetchNews(selectedConf.id)
        _originalAnnouncements.value = resp
    }

    /**
     * The seen set lives in prefs; the refresh makes every mediator re-evaluate isUnread against
     * it.
     */
    fun markNewAsRead(newID: String) {
        prefs.addToSeenNews(newID)
        refreshUI()
    }

    /**
     * Setting the identical value again still notifies observers, which is the only way the
     * derived lists learn about preference changes.
     */
    private fun refreshUI() {
        val value = _originalAnnouncements.value
        _originalAnnouncements.value = value
    }

    fun markAnnouncementsAsRead() {
        // Before any result exists, value or result is null and nothing is marked; featured cards
        // are never marked here.
        _originalAnnouncements.value?.result?.let {
            it
                .filter { it.isNotFeaturedCard }
                .forEach { prefs.addToSeenNews(it.id) }
            refreshUI()
        }
    }

    /**
     * Updates the count of unread announcements. Note that it's constrained
     * to *announcements*, no featured cards included.
     */
    private fun updateUnreadCount(news: List<New>) = viewModelScope.launch {
        // Example: five news items, two featured cards and three announcements of which one is
        // seen and one evicted, give a count of 1.
        _unreadAnnouncementCount.value = countUnread(news)
    }

    private suspend fun countUnread(list: List<New>) = withDefaultContext {
        list
            .filter { it.isNotFeaturedCard && it.isUnread() && it.isNotEvicted() }
            .count()
    }

    /**
     *  Returns a filtered list of `New`s, i.e. filters out `FeaturedCards`,
     *  the `New`s are then naturally `Announcements`.
     */
    private suspend fun filterOutFeaturedCards(list: List<New>) = withDefaultContext {
        list.filter { n -> n.isNotFeaturedCard }
    }

    /**
     * Finds all FeaturedCards and
     * unread news, filters out evicted, sorts them in newest first
     */
    private suspend fun filterShowableCards(list: List<New>) = withDefaultContext {
        // Featured cards pass whatever their read state; announcements pass only while unread.
        fun New.isUnreadOrFeatured() = isFeaturedCard || isUnread()
        list
            .filter { it.isUnreadOrFeatured() && it.isNotEvicted() }
            .sortedByDescending { it.publicationTime }
    }

    /**
     * Looks up the id in the seen-news set stored in prefs, so read state survives the view model.
     */
    private fun New.isRead() = prefs.hasNewBeenSeen(id)

    private fun New.isUnread() = !isRead()

    /**
     * Eviction depends on the conference's start and end time in milliseconds, not on the current
     * read state.
     */
    private fun New.isEvicted(): Boolean =
        isEvicted(selectedConf.startDate.time, selectedConf.endDate.time)

    private fun New.isNotEvicted() = !isEvicted()

    suspend fun refresh() {
        // Suspends until the fetch has posted its result, unlike fetch alone, which returns at
        // once.
        fetch().join()
    }

    /**
     *  Fetches news and other schedulables and stitches them into a list.
     *
     *  Order:
     *  1. Unread announcements
     *  2. Upcoming favourited events
     *  3. Hardcoded FC
     *  4. Featured Cards
     */
    private suspend fun fetchFeaturedCards(news: List<New>): List<NanoBindable<*>> =
        withDefaultContext {

            // Fetch filtered schedule, showing only the favourited events in the schedule
            val filteredScheduleTask = async { fetchFilteredSchedule() }

            /**
             *  Categorize the 'showable' news into featured cards and announcements
             */
            val unreadNewsOrFeaturedCardsTask = async {
                // partition puts featured cards in the first list and unread announcements in the
                // second, each still newest first.
                filterShowableCards(news).partition { n -> n.isFeaturedCard }
            }

            // Built synchronously while the two async tasks run.
            val hardcodedCards = getHardcodedCards()

            /** Results
             *
             * 1. Unread announcements
             * 2. Upcoming favourited events
             * 3. All Hardcoded FCs
             * 4. Featured Cards
             */
            val (unreadFC, unreadAnnouncements) = unreadNewsOrFeaturedCardsTask.await()

            val result = mutableListOf<NanoBindable<*>>()
            // Clicking one of these marks it read, which triggers a rebuild without that card.
            val announcementCards = mapToFeaturedCards(unreadAnnouncements).map { featuredCard ->
                StandardFeaturedCard(featuredCard)
            }

            /** Favorites */
            val filteredSchedule = filteredScheduleTask.await().map { s ->
                SchedulableFeaturedCard(
                    model = SchedulableUI(s) { _, schedulable ->
                        onSchedulableClicked.value = schedulable
                    },
                )
            }

            // Example: two unread announcements, three upcoming favourites, one hardcoded card and
            // one featured card give seven items in that order.
            result.addAll(announcementCards)
            result.addAll(filteredSchedule)
            result.addAll(hardcodedCards.map { featuredCard -> StandardFeaturedCard(featuredCard) })
            result.addAll(mapToFeaturedCards(unreadFC).map { featuredCard -> StandardFeaturedCard(featuredCard) })

            // Returns a read-only copy so the mutable builder list does not escape.
            result.toList() // immutable
        }

    /**
     * Gets the conference schedule and keeps only the upcoming favourited events
     */
    private suspend fun fetchFilteredSchedule(): List<Schedulable> = withDefaultContext {
        // A failed schedule yields no favourite cards rather than an error, so featured cards
        // still appear.
        val confSchedule = sessionRepo.getConferenceSchedule(selectedConf.id)

        if (confSchedule.isFailure) emptyList() else { // failure, fetch empty

            // The override is made on the copy, not on the object getFilterSettings returned.
            val filter = prefs.getFilterSettings().copy()
            filter.isFavouriteFilteringEnabled = true // override favourite

            // get() is only reached on the non-failure branch.
            val schedule = confSchedule.get() // safe
            schedule
                .filter(filter) // apply filters to schedule
                .days
                .map { day ->
                    async {
                        // Each day is filtered in its own async block, and awaitAll keeps the day
                        // order before flattening.
                        day
                            .timeSlots
                            .flatMap { it.schedulables }
                            .filter {
                                // Items with no time slots have no start time and are dropped;
                                // only those starting after the time-zone-aware now are kept.
                                val startTime = it.timeSlots.firstOrNull()?.startTime
                                startTime != null && Util.timeZoneAwareNow().time.isBefore(startTime)
                            }
                    }
                }
                .awaitAll() // list<list<schedulable>> to list<schedulable>
                .flatten()
                .sortedWith(
                    compareBy {
                        // Sorts by the first slot's start in milliseconds; the filter above
                        // already removed items without one.
                        it.timeSlots.firstOrNull()?.startTime?.time
                    },
                )
        }
    }

    /**
     * Fetches news from the repository and keeps the showable ones
     */
    private suspend fun fetchUnreadNewsOrFeaturedCardsTask(): List<New> =
        withDefaultContext {
            // Failure maps to an empty list; success is reduced to the same showable set
            // filterShowableCards gives.
            val newsResult = newsRepo.fetchNews(selectedConf.id)
            when (newsResult.isFailure) {
                true -> emptyList<New>()
                else -> {
                    val res = newsResult.get()
                    filterShowableCards(res)
                }
            }
        }

    /**
     * The hardcoded section comes only from getGotoCards.
     */
    private fun getHardcodedCards(): List<RegularFeaturedCardUI> = getGotoCards()

    /**
     * One card whose click opens AboutGOTO.html with the same title as the card.
     */
    private fun getGotoCards(): List<HardcodedFeaturedCard> {
        return listOf(
            HardcodedFeaturedCard(
                "About GOTO",
                "Learn more about GOTO Conferences, GOTO Nights and our GOTO Academy.\n\nRead more…",
                com.obnefen.conference3.R.drawable.images_goto_artboard,
            ) { launchCardDetails(this, "About GOTO", "AboutGOTO.html") },
        )
    }

    /**
     * Same shape as the GOTO card but opens CDS.html under the summit title.
     */
    private fun getAoDCards(): List<HardcodedFeaturedCard> {
        return listOf(
            HardcodedFeaturedCard(
                "About the Summit",
                "The Copenhagen Democracy Summit is an annual summer conference in Copenhagen, Denmark, bringing together business executives, democracy champions and political leaders from the world’s democracies. The main purpose of the summit is to promote…",
                com.obnefen.conference3.R.drawable.images_skuespilhuset,
            ) { launchCardDetails(this, "About the Summit", "CDS.html") },
        )
    }

    /**
     * Returns the Intent that StandardFeaturedCardDetail.launch gives for the title and HTML file
     * name.
     */
    private fun launchCardDetails(
        ctx: Context,
        title: String,
        htmlFilename: String,
    ): Intent = StandardFeaturedCardDetail.launch(ctx, title, htmlFilename)

    /**
     * Maps a `New` to a `StandardFeaturedCard`.
     */
    private fun mapToFeaturedCards(
        list: List<New>,
    ): List<RegularFeaturedCardUI> {
        return list.map { n ->
            n.toFeaturedCardUI {
                // Marking read runs before opening the details, so the list has already refreshed
                // when the user returns.
                markNewAsRead(n.id)
                // The lambda's receiver is passed as the context for launching the details screen.
                AnnouncementDetailsActivity.launchMe(this, n)
            }
        }
    }
}
