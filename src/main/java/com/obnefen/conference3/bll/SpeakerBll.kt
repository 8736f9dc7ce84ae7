/*
 * Turns a query speaker into networking entries, one per contact field with a usable value. The
 * extension calls the private converter for each category, and listOfNotNull drops the skipped
 * ones, so results keep the order Blog, Website, Github, LinkedIn, Twitter, Company.
 */
package com.obnefen.conference3.bll

import com.apollographql.apollo.conference3.SpeakersByConferenceIDQuery
import com.obnefen.conference3.model.SpeakerNetworking
import com.obnefen.conference3.model.SpeakerNetworkingCategories

fun SpeakersByConferenceIDQuery.Speaker.listOfNetworking(): List<SpeakerNetworking> {
    return listOfNotNull(
        convertNetworkingValueToModel(SpeakerNetworkingCategories.Blog, blogUrl()),
        convertNetworkingValueToModel(SpeakerNetworkingCategories.Website, websiteUrl()),
        convertNetworkingValueToModel(SpeakerNetworkingCategories.Github, githubUsername()),
        convertNetworkingValueToModel(
            SpeakerNetworkingCategories.LinkedIn,
            linkedinUsername()
        ),
        convertNetworkingValueToModel(
            SpeakerNetworkingCategories.Twitter,
            twitterUsername()
        ),
        convertNetworkingValueToModel(SpeakerNetworkingCategories.Company, companyName())
    )
}

private fun convertNetworkingValueToModel(
    category: SpeakerNetworkingCategories,
    networkingValue: String?
): SpeakerNetworking? {
    // Null, empty and whitespace-only values are all skipped, so a speaker with only a GitHub name
    // yields a one-item list.
    return if (networkingValue.isNullOrBlank()) {
        null
    } else {
        SpeakerNetworking(category, networkingValue)
    }
}
