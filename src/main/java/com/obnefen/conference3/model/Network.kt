/*
 * Models a speaker's contact channels as a closed set of variants, each pairing a display label
 * with a raw key and turning that key into a link where one exists.
 */
package com.obnefen.conference3.model

/**
 * The private constructor limits subclasses to those nested here.
 */
sealed class Network private constructor(val networkName: String, val networkKey: String) {
    abstract val uri: String?

    class Blog(networkKey: String) : Network("Blog", networkKey) {
        override val uri: String
            get() = networkKey
    }

    class Website(networkKey: String) : Network("Website", networkKey) {
        override val uri: String
            get() = networkKey
    }

    class Twitter(networkKey: String) : Network("Twitter", networkKey) {
        override val uri: String
            get() = "https://twitter.com/${networkKey}"
    }

    class Github(networkKey: String) : Network("Github", networkKey) {
        override val uri: String
            get() = "https://github.com/$networkKey"
    }

    /**
     * A company has no link, so uri is null and the key goes into the label instead, which reads
     * "Company: " followed by the key.
     */
    class Company(networkKey: String) : Network("Company: $networkKey", networkKey) {
        override val uri: String?
            get() = null
    }

    class LinkedIn(networkKey: String) : Network("LinkedIn", networkKey) {
        override val uri: String
            get() = "https://linkedin.com/in/$networkKey"
    }
}
