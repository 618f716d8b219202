/*
 * Shows web content in a full-screen web view. With a URL extra, it loads that page in a view with
 * JavaScript and DOM storage on, using a client that keeps followed links in the same view.
 * Otherwise it renders the HTML_PAGE extra through loadHtmlPage with LinkWebViewClient. Back first
 * walks the web view's history and only then leaves the activity.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.loadHtmlPage
import app.base.BaseBindingActivity
import app.base.NavDestinationListener
import com.fbas.fismobile.R
import app.databinding.WebViewBinding
import androidx.navigation.Navigation.findNavController
import androidx.navigation.NavController
import web.LinkWebViewClient

class ActivityWebView :
    BaseBindingActivity<WebViewBinding>(R.layout.activity_web_view) {
    override fun createNavController(): NavController {
        val navController = findNavController(this, R.id.content_web_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(3, this))
        return navController
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("URL").orEmpty()
        val page = intent.getStringExtra("HTML_PAGE").orEmpty()
        // Missing extras read as empty, so this branch runs only when URL is present and
        // non-empty.
        if (url.isNotEmpty()) {
            binding?.webView?.apply {
                webViewClient = UrlOverrideWebViewClient()
                settings?.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
            }?.loadUrl(url)
        } else {
            binding?.webView?.apply {
                webViewClient = LinkWebViewClient(this@ActivityWebView)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                settings.apply {
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = false
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                }
            }?.run {
                loadHtmlPage(this, page)
            }
        }

        binding?.contentLayout?.setOnClickListener {
            // This calls the base back handling directly, so the web view's history is skipped.
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    class UrlOverrideWebViewClient : WebViewClient() {
        /**
         * Loads a non-null URL in this view and returns true; a null URL returns false.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String?
        ): Boolean = url?.let(view::loadUrl) != null

        /**
         * On API 24 and above, it loads the request URL here and returns true in every case, since
         * loadUrl returns Unit.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean = view.loadUrl(request.url.toString()) == Unit
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The toolbar's navigation click (ClickHandler case 2): the same back step as the
         * device's back key.
         */
        @JvmStatic
        fun onNavigationClick(activity: ActivityWebView) {
            activity.onBackPressed()
        }
    }
}
