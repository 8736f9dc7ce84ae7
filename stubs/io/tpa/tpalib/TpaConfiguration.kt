// Stand-in for the TPA SDK's configuration types (io.tpa.tpalib.TpaConfiguration, CrashHandling, LoggingDestination).
package io.tpa.tpalib

import io.tpa.tpalib.feedback.FeedbackInvocation

enum class CrashHandling { ALWAYS_SEND }

enum class LoggingDestination { BOTH }

data class TpaConfiguration(
    val projectUuid: String,
    val serverUrl: String,
    val crashHandling: CrashHandling?,
    val loggingDestination: LoggingDestination?,
    val feedbackInvocation: FeedbackInvocation?,
    val analyticsEnabled: Boolean
) {
    class Builder(private val projectUuid: String, private val serverUrl: String) {
        private var crashHandling: CrashHandling? = null
        private var loggingDestination: LoggingDestination? = null
        private var feedbackInvocation: FeedbackInvocation? = null
        private var analyticsEnabled = false

        fun setCrashHandling(value: CrashHandling) = apply { crashHandling = value }
        fun setLoggingDestination(value: LoggingDestination) = apply { loggingDestination = value }
        fun setFeedbackInvocation(value: FeedbackInvocation) = apply { feedbackInvocation = value }
        fun enableAnalytics(value: Boolean) = apply { analyticsEnabled = value }

        fun build() = TpaConfiguration(projectUuid, serverUrl, crashHandling, loggingDestination, feedbackInvocation, analyticsEnabled)
    }
}
