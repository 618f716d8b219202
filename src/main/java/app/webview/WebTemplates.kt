package app.webview

import android.webkit.WebView

/**
 * Loads one of the app's page templates (src/main/assets/webTemplates) into the view; the portal
 * screens start their iframe once this local page has finished loading.
 */
fun WebView.loadTemplate(path: String) = loadUrl("file:///android_asset/$path")
