/*
 * Pairs a networking category with its string value, compared by both fields.
 */
package com.obnefen.conference3.model

data class SpeakerNetworking(
    val category: SpeakerNetworkingCategories,
    val value: String,
)
