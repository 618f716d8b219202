/*
 * Shows an investments portal for one account in a WebView. A local HTML template is loaded first.
 * When that template finishes loading, a script call hands it the portal address, which is built
 * from the view model's account id. Koin creates the view model with the navigation argument's
 * account. File and picture upload requests from the page get an unsupported-action error.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.loadTemplate
import api.ServerSetting
import androidx.navigation.fragment.navArgs
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.databinding.LollipopWebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.webview.BaseWebViewFragment
import webview.PortalArgs
import webview.WebViewViewModel as PortalModel

class InvestmentPortalFragment : BaseWebViewFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through the nullable
     * getter and does nothing once the view is gone.
     */
    private var _binding: LollipopWebViewBinding? = null
    private val binding get() = _binding

    private val args: PortalArgs by navArgs()

    private val portalModel: PortalModel by viewModel { parametersOf(args.account) }

    override val iframeName = "postAuthDataIntoInvestmentsPortalIframe"

    override val webView: WebView? get() = binding?.webView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return LollipopWebViewBinding.inflate(inflater).also { _binding = it }.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up Web View settings.
        binding?.let {
            val webSettings = it.webView.settings

            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.allowUniversalAccessFromFileURLs = true

            // This is a static switch, so it affects every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(false)

            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Only a page whose URL does not start with "https", such as the local
                    // template, gets the init call. The portal's own https pages return here, so
                    // the iframe is not set up a second time.
                    if (url?.startsWith("https") == true) {
                        return
                    }
                    // With a flexAccountId of 123, this gives the server address followed by
                    // "portal/investment/#/account/123".
                    val portalUrl = String.format(
                        ServerSetting.address + "portal/investment/#/account/%s",
                        portalModel.portalUrl.flexAccountId
                    )
                    val portalUri = Uri.parse(portalUrl)
                    val iframeParentUrl = if (portalUri?.host != null && portalUri.host!!.startsWith("http")) {
                        Uri.parse(portalUrl).host
                    } else {
                        "https://" + portalUri?.host
                    }
                    // The loaded template must define initInvestmentsPortalIframe, which receives
                    // the parent origin and the full portal URL as double-quoted arguments.
                    view?.evaluateJavascript("initInvestmentsPortalIframe(\"$iframeParentUrl\", \"$portalUrl\");", null)
                }
            }

            // Initialize web view.
            it.webView.addJavascriptInterface(this, "AndroidShsa")

            // Show page content.
            requireMainActivityFromFragment().updateHeaderVisibility(true, false)
            requireBaseActivityFromFragment().showSpinner()

            // This load comes last, after the client and the AndroidShsa interface are attached,
            // so both are active for this first page.
            binding?.webView?.loadTemplate("webTemplates/investments_portal.html")
        }
    }

    override fun uploadFile(uploadIntent: Intent?) {
        // Page upload requests are refused with a message instead of opening a picker;
        // uploadPicture below does the same.
        requireBaseActivityFromFragment().showErrorRes(R.string.unsupported_action)
    }

    override fun uploadPicture(fileUri: Uri?) {
        requireBaseActivityFromFragment().showErrorRes(R.string.unsupported_action)
    }
}
