/*
 * Copies JavaScript console output from the WebView into the app's debug log as source, line
 * number and message, through both the deprecated and the current console callback.
 */
package com.zenrador.fismobile.fragment.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import app.logging.logDebug as showLog

class ConsoleLogChromeClient : WebChromeClient() {

    @Deprecated("This method is deprecated")
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
        showLog("$sourceID : $lineNumber \n$message")
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        showLog("${consoleMessage?.sourceId()} : ${consoleMessage?.lineNumber()} \n${consoleMessage?.message()}")
        // Returns the default result, so the message is not reported as handled.
        return super.onConsoleMessage(consoleMessage)
    }
}
