/*
 * Builds the rewards screen state for the injected selected conference, with its dependencies
 * supplied by Koin. Stored ratings in SharedPreferences give the rated session ids. The conference
 * schedule is then filtered down to those sessions, and each one is turned into a row with a
 * rating emoji. The class also exposes the reward as LiveData, the current rating count and a call
 * that marks the reward as claimed.
 */
package com.obnefen.conference3.ui.rewards

import android.content.SharedPreferences
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.conference3.RewardForConferenceQuery
import com.apollographql.apollo.conference3.type.RatingValue
import com.obnefen.conference3.R
import com.obnefen.conference3.model.SimpleConference
import com.obnefen.conference3.repo.RewardsRepository
import com.obnefen.conference3.repo.SessionRepo
import com.obnefen.conference3.util.ext.claimRewardForConference
import com.obnefen.conference3.util.ext.ratedSessionsForCurrentConf
import com.obnefen.conference3.util.ext.getRatingForSession
import com.obnefen.conference3.util.ext.ratedSessionCountByConference
import com.obnefen.conference3.util.ext.withDefaultContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class RewardsViewModel : ViewModel(), KoinComponent {

    private val prefs: SharedPreferences by inject()
    private val selectedConf: SimpleConference by inject()
    private val sessionRepo: SessionRepo by inject()

    // Rating keys are prefixed with "<conferenceId>:"; strip it to get the session id
    private val ratedSessionIDs: Set<String> by lazy {
        // Computed once on first use, so ratings saved later in this ViewModel's life are not
        // seen; e.g. key "c1:s9" with conference id "c1" gives "s9".
        prefs.ratedSessionsForCurrentConf.map {
            it.key.replace("${selectedConf.id}:", "")
        }.toSet()
    }

    /**
     * Lazy, so the repository is queried only on first access and the same LiveData is reused
     * afterward.
     */
    val reward: LiveData<RewardForConferenceQuery.RatingReward> by lazy {
        RewardsRepository.getRewardData(selectedConf.id)
    }

    /**
     * Read from preferences on every access, so unlike ratedSessionIDs it stays current.
     */
    val ratingCount: Int get() = prefs.ratedSessionCountByConference(selectedConf.id)

    /**
     * Flattens days, then time slots, into schedulables; a null result or null days yields an
     * empty list.
     */
    suspend fun getRatedSchedulables(): List<RatedSessionRow> = withDefaultContext {
        sessionRepo.getConferenceSchedule(selectedConf.id)
            .result?.days
            ?.flatMap { it.timeSlots }
            ?.flatMap { it.schedulables }
            ?.filter { ratedSessionIDs.contains(it.id) }
            ?.mapNotNull {
                // mapNotNull drops any session whose rating has no drawable.
                toDrawableResId(
                    prefs.getRatingForSession(selectedConf.id, it.id)
                )?.let { ratingDrawable ->
                    RatedSessionRow(
                        RatedSessionRowData(it, ratingDrawable = ratingDrawable)
                    )
                }
            } ?: listOf()
    }

    @DrawableRes
    private fun toDrawableResId(ratingValue: RatingValue): Int? {
        return when (ratingValue) {
            RatingValue.GREEN -> R.drawable.ic_icons_emojis_happy_selected
            RatingValue.YELLOW -> R.drawable.ic_icons_emojis_indifferent_selected
            RatingValue.RED -> R.drawable.ic_icons_emojis_sad_selected
            // Apollo's catch-all for unrecognised server values; null makes the caller skip the
            // session.
            RatingValue.`$UNKNOWN` -> null
        }
    }

    /**
     * Records the claim in preferences under the selected conference id.
     */
    fun claimRewardForConference() {
        prefs.claimRewardForConference(selectedConf.id)
    }
}
