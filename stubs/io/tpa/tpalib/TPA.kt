// Stand-in for the TPA crash-report and analytics SDK (io.tpa.tpalib.TPA): logs what the app hands it under the tag "TPA".
package io.tpa.tpalib

import android.app.Activity
import android.content.Context
import android.util.Log

object TPA {
    private const val TAG = "TPA"

    /** The configuration handed to [initialize]; null before. */
    var configuration: TpaConfiguration? = null
        private set

    fun initialize(context: Context, configuration: TpaConfiguration) {
        this.configuration = configuration
        Log.i(TAG, "initialize ${context.packageName}: $configuration")
    }

    fun checkForUpdates(activity: Activity) {
        Log.i(TAG, "checkForUpdates from ${activity.javaClass.simpleName}")
    }

    fun trackScreenAppearing(screenName: String?, tags: Map<String, String> = emptyMap()) {
        Log.i(TAG, "screen appearing: $screenName $tags")
    }

    fun trackScreenDisappearing(screenName: String?, tags: Map<String, String> = emptyMap()) {
        Log.i(TAG, "screen disappearing: $screenName $tags")
    }

    fun trackEvent(category: String, name: String, tags: Map<String, String> = emptyMap()) {
        Log.i(TAG, "event: $category / $name $tags")
    }

    fun reportNonFatalIssue(throwable: Throwable, message: String? = null) {
        Log.w(TAG, "non-fatal issue: ${message ?: throwable.message}", throwable)
    }
}
