// Stand-in for the TPA SDK's io.tpa.tpalib.feedback.FeedbackInvocation (how the feedback screen is opened).
package io.tpa.tpalib.feedback

enum class FeedbackInvocation { EVENT_SHAKE }
