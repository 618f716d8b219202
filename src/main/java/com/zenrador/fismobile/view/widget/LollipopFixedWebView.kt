package com.zenrador.fismobile.view.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

// Built on a context with a default configuration
class LollipopFixedWebView(context: Context, attrs: AttributeSet?) :
        WebView(context.createConfigurationContext(Configuration()), attrs, 0, 0) {

    /**
     * Focus in both modes lets the page take focus and receive input.
     */
    init {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
    }

    // '#' is percent-encoded so the rest of the data is not treated as a fragment
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        super.loadData(data.replace("#", "%23"), mimeType, encoding)
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    /**
     * Reporting a text editor lets the soft keyboard attach to input fields in the page.
     */
    override fun onCheckIsTextEditor(): Boolean = true
}
