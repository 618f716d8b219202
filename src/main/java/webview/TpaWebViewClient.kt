/*
 * Ties the activity's loading indicator to the page's load.
 */
package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.base.BaseBindingActivity

/**
 * The TPA stream page's client: the spinner shown while the profile loaded stays up until the page
 * itself has finished loading.
 */
class TpaWebViewClient(private val fragment: Fragment) : WebViewClient() {
    /**
     * When the fragment is detached or its activity is not a BaseBindingActivity, the safe cast
     * gives null and nothing is dismissed.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // WebViewClient's own handling runs first.
        super.onPageFinished(view, url)
        (fragment.activity as? BaseBindingActivity<*>)?.dismissLoadingIndicator()
    }
}
