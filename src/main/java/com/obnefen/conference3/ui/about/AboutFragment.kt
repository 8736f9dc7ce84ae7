/*
 * Shows a web page in a full-screen WebView under a toolbar whose up button leaves the screen.
 * onCreateView inflates the binding, sets up the toolbar and the WebView, and then returns the
 * root view. setupToolbar makes the toolbar the activity's action bar and shows its home button,
 * so onOptionsItemSelected gets android.R.id.home and passes it to Nav. setupWebView turns on
 * JavaScript and keeps every link inside the same WebView.
 */
package com.obnefen.conference3.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obnefen.conference3.databinding.FragmentAboutBinding
import com.obnefen.conference3.tracking.TrackableFragment
import com.obnefen.conference3.util.Nav

class AboutFragment : TrackableFragment() {

    override val screenName: String = "About"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return FragmentAboutBinding.inflate(inflater, container, false)
            .apply {
                setupToolbar(tbAbout)
                setupWebView(wvAbout)
            }.root
    }

    private fun setupWebView(webView: WebView): WebView {
        webView.settings?.let { settings ->
            settings.javaScriptEnabled = true
        }
        // Keep every navigation inside this WebView
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                // Returning true tells the WebView the host handled the request; the loadUrl above
                // loads it in this view instead.
                return true
            }
        }
        webView.loadUrl("https://blog.conference.example/")
        return webView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> Nav.with(view).navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.let {
            // This runs only when the host is an AppCompatActivity; otherwise neither the toolbar
            // nor the menu callbacks are set up.
            setHasOptionsMenu(true)
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.let { ab ->
                ab.setDisplayHomeAsUpEnabled(true)
            }
        }
    }
}
