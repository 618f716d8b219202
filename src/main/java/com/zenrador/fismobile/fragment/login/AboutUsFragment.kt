/*
 * Shows the About text in a WebView. It sets a LinkWebViewClient bound to the host activity, hides
 * both scrollbars and turns JavaScript on. It then passes the view, a string resource and an HTML
 * asset path to loadHtmlPage.
 */
package com.zenrador.fismobile.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.common.loadHtmlPage
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import web.LinkWebViewClient

class AboutUsFragment : Fragment() {
    /**
     * Silences the lint warning for the setJavaScriptEnabled call below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        with(view.findViewById<WebView>(R.id.about_us_text)) {
            this.webViewClient = LinkWebViewClient(requireBaseActivity())
            this.isVerticalScrollBarEnabled = false
            this.isHorizontalScrollBarEnabled = false
            with(this.settings) {
                this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                // With the wide viewport off, the page is laid out to the WebView's own width
                // instead of a wider virtual viewport.
                this.useWideViewPort = false
                this.loadWithOverviewMode = true
                this.setJavaScriptEnabled(true)
            }
            loadHtmlPage(this, R.string.about_us_text, "strings/about.html")
        }
        return view
    }
}
