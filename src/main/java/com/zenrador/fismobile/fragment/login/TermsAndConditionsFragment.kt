/*
 * Shows the terms and conditions in a WebView. It sets the client to LinkWebViewClient and
 * configures layout and script settings, then hands the view to loadHtmlPage.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.common.loadHtmlPage
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import web.LinkWebViewClient

/**
 * Displays the terms and conditions.
 */
class TermsAndConditionsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        // Set up the web view to show terms and conditions
        view.findViewById<WebView>(R.id.terms_conditions_webView).also {
            // LinkWebViewClient gets the hosting activity, so the fragment must be attached at
            // this point.
            it.webViewClient = LinkWebViewClient(requireActivity())
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false

            val settings = it.settings
            // Normal layout with no wide viewport and overview mode on makes the page lay out at
            // the view's own width.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.useWideViewPort = false
            settings.loadWithOverviewMode = true
            // JavaScript is on, so scripts in the loaded page run.
            settings.javaScriptEnabled = true
            // Passes the HTML string resource and the asset path together; the helper decides how
            // the two are combined.
            loadHtmlPage(it, R.string.terms_conditions_statement_html, "strings/terms.html")
        }
        return view
    }
}
