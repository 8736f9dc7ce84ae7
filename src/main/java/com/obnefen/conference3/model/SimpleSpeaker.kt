/*
 * Converts a speaker fragment into a data class whose equality covers all four fields, unlike the
 * id-only equality of the schedulables.
 */
package com.obnefen.conference3.model

import com.apollographql.apollo.conference3.fragment.SimpleSpeakerFragment

data class SimpleSpeaker(
    val id: String,
    val name : String,
    val tagline: String,
    val portraitUrl: String? = null,
) {
    companion object {
        fun from(speakerDTO: SimpleSpeakerFragment): SimpleSpeaker {
            return SimpleSpeaker(
                id = speakerDTO.id(),
                name = speakerDTO.name(),
                tagline = speakerDTO.tagline() ?: "",
                portraitUrl = speakerDTO.portraitVersions().thumb(),
            )
        }
    }
}
