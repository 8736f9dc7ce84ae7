/*
 * Shows a static content card. launch puts a title and an asset file name into the intent and
 * starts the activity. onCreate reads them back, uses the title for the toolbar and loads that
 * file from the app's assets into a WebView. The toolbar's up button acts as back.
 */
package com.obnefen.conference3.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.ActivityStandardFeaturedCardDetailBinding
import com.obnefen.conference3.tracking.TrackableActivity
import com.obnefen.conference3.util.ext.setSuitableTheme

class StandardFeaturedCardDetail : TrackableActivity() {

    companion object {
        val KEY_CARD_TITLE = "KEY_CARD_TITLE"
        val KEY_CARD_HTML_FILE = "KEY_CARD_HTML_FILE"

        fun launch(ctx: Context, title: String, fileToOpen: String): Intent {
            val intent = Intent(ctx, StandardFeaturedCardDetail::class.java)
            Log.d("CLICKING", "Clicked on $title")
            intent.putExtra(KEY_CARD_TITLE, title)
            intent.putExtra(KEY_CARD_HTML_FILE, fileToOpen)
            ctx.startActivity(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is set, so whatever it applies is in place when the views are
        // inflated.
        setSuitableTheme()

        val binding: ActivityStandardFeaturedCardDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_standard_featured_card_detail)

        // Prepare data
        val intentData = getIntentData()
        val title = intentData.first
        val localFileToOpen = intentData.second

        // Setup action bar
        setSupportActionBar(binding.tbCarddetails)
        supportActionBar?.apply {
            this.title = title
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Setup webview
        val webView = binding.wvCarddetails
        // Loading the URL in the same view and returning true keeps every followed link inside
        // this WebView instead of passing it to another app.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        webView.loadUrl("file:///android_asset/$localFileToOpen")

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun getIntentData(): Pair<String, String> {
        // Missing extras fall back to a single space rather than null, so the toolbar title and
        // asset path are never null.
        val title = intent.getStringExtra(KEY_CARD_TITLE) ?: " "
        val htmlFile = intent.getStringExtra(KEY_CARD_HTML_FILE) ?: " "
        return title to htmlFile
    }

    /**
     * The name this screen is reported under by the tracking base class.
     */
    override fun getScreenName() = "Static content card"
}
