/*
 * Shows one announcement that arrives in the launching intent. launchMe puts the New into the
 * intent extras, and the lazy data property reads it back on first use in onCreate. onCreate then
 * sets the toolbar title and loads the body into a WebView that has JavaScript off. getProperHtml
 * builds the page: it keeps full HTML as is or wraps a fragment in a fixed stylesheet, then
 * base64-encodes the bytes for loadData.
 */
package com.obnefen.conference3.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.ActivityAnnouncementDetailsBinding
import com.obnefen.conference3.model.New
import com.obnefen.conference3.tracking.TrackableActivity
import com.obnefen.conference3.util.ext.setSuitableTheme
import com.obnefen.conference3.util.ext.setToolbar
import com.obnefen.conference3.util.ext.withDefaultContext
import kotlinx.coroutines.launch

class AnnouncementDetailsActivity : TrackableActivity() {

    companion object {
        val TAG: String = AnnouncementDetailsActivity::class.java.simpleName
        private const val ANNOUNCEMENT_KEY = "com.obnefen.conference3.model.ANNOUNCEMENT"
        /**
         * Starts the activity from any context; data reads the New back under the same key.
         */
        fun launchMe(ctx: Context, new : New) {
            with (Intent(ctx, AnnouncementDetailsActivity::class.java)) {
                putExtra(ANNOUNCEMENT_KEY, new)
                ctx.startActivity(this)
            }
        }
    }

    /**
     * Left and right body margin in CSS pixels, applied only to wrapped fragments.
     */
    private val MARGIN_HORIZONTAL_PX = 24

    /**
     * Resolved on first access, which is the log line in onCreate; the !! throws if the activity
     * was started without this extra.
     */
    private val data : New by lazy {
        this.intent.getParcelableExtra<New>(ANNOUNCEMENT_KEY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "${data.title} \u2013 ${data.newsType}")

        setSuitableTheme()
        with(
            DataBindingUtil.setContentView<ActivityAnnouncementDetailsBinding>(
                this,
                R.layout.activity_announcement_details
            )
        ) {
            with(announcementActionbar) {
                setToolbar(this, displayHomeButton = true)
                supportActionBar?.title = data.title
            }

            with(wvAnnouncementBody) {
                settings.apply {
                    javaScriptEnabled = false
                }
                // The page is built in a coroutine tied to the activity lifecycle, so it is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    // The body is passed as base64, so characters such as '#' or '%' in the HTML
                    // are not read by the WebView as URL syntax. Its bytes are UTF-8, as declared.
                    loadData(getProperHtml(), "text/html; charset=utf-8", "base64")
                }
            }
        }
    }

    /**
     * The home arrow, enabled by displayHomeButton, acts as back and returns true to consume the
     * event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Builds the page inside withDefaultContext; for example, the fragment "<p>Hi</p>" becomes a
     * full document with the style in head and the fragment in body, then gets encoded.
     */
    suspend fun getProperHtml() = withDefaultContext {
        val htmlToDisplay = if (data.isFullHtml) {
            data.bodyHtml
        } else {
            data.bodyHtml.wrapContentWithStyle()
        }
        // Kotlin's toByteArray defaults to UTF-8, matching the charset passed to loadData.
        htmlToDisplay.toByteArray().toBase64()
    }

    override
    fun getScreenName(): String = "Announcement Details"

    private
    fun String.wrapContentWithStyle(): String {
        // Only p, strong, img and a elements get styles beyond the body margins.
        val style = "<style> body { margin-top:0px; margin-bottom: 0px; margin-left:${MARGIN_HORIZONTAL_PX}px; margin-right:${MARGIN_HORIZONTAL_PX}px; }img {width: 100%;margin:20px auto;} p { text-align: justify; font-family: Helvetica; font-size: 16px; color: black ; margin-bottom: 10px; margin-left:0; padding-left: 0; } strong { font-size: 20px; } a { font-weight: bold;}</style>"
        return """
            <!DOCTYPE html>
            <html lang="en">
                <head>$style</head>
                <body>$this</body>
            </html>
        """.trimIndent()
    }

    private
    /**
     * NO_PADDING drops the trailing '=' characters; the other default encoder behaviour stays.
     */
    fun ByteArray.toBase64() = android.util.Base64.encodeToString(this, android.util.Base64.NO_PADDING)
}
