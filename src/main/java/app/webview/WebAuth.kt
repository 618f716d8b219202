/*
 * Pushes the current session tokens into the web view by calling a page function with them.
 */
package app.webview

import app.common.DefaultAuthenticationProvider
import org.koin.core.context.GlobalContext
import org.json.JSONObject

/**
 * Answers a portal page's request for the session: the page's iframeName function gets the access
 * and auth headers the app's calls carry, as one JSON object.
 */
fun BaseWebViewFragment.requestAuth() {
    val provider = GlobalContext.get().koin.get<DefaultAuthenticationProvider>()
    // orEmpty turns a null token into an empty string, so both keys are always present in the
    // object.
    val authData = JSONObject()
        .put("accessToken", provider.getAccessToken().orEmpty())
        .put("authHeader", provider.getAuthHeader().orEmpty())
    // Does nothing while webView is null.
    webView?.evaluateJavascript("$iframeName($authData);", null)
}
