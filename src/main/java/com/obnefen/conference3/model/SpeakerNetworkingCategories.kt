/*
 * Fixed set of networking kinds a SpeakerNetworking entry can carry.
 */
package com.obnefen.conference3.model

enum class SpeakerNetworkingCategories {
    Blog,
    Website,
    Github,
    LinkedIn,
    Twitter,
    Company,
}
