/*
 * Shows an enrollment page built from the user's profile. The fragment observes the shared profile
 * state, and when a profile arrives it sets up the WebView, writes an HTML page with the profile
 * fields inserted as JavaScript string literals, and loads it. The page fetches its SDK script
 * from the server address and starts enrollment when the window load event fires. While the
 * request runs, the activity shows a spinner. On failure, the loading indicator is dismissed, the
 * API error is shown and the error is logged.
 */
package com.zenrador.fismobile.fragment.webview

import api.ServerSetting
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.logging.logError
import androidx.fragment.app.Fragment
import app.common.CharArrayDecoder.decodeChars
import app.common.observeRequest
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.LollipopWebViewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import resources.CharCodes
import webview.TpaWebViewClient

class TpaStreamFragment : Fragment() {
    private var _binding: LollipopWebViewBinding? = null
    private val binding get() = _binding

    val profileViewModel: ProfileViewModel by sharedViewModel()

    private var handler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Created once per fragment instance, so a recreated view keeps the same main-looper
        // Handler.
        if (handler == null) {
            handler = Handler(requireContext().mainLooper)
        }

        return LollipopWebViewBinding.inflate(inflater).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A success that carries a null profile throws at the non-null assertion that follows.
        profileViewModel.profileState.observeRequest(
            viewLifecycleOwner,
            { profile ->
                profile!!
                // Set up Web View settings.
                binding?.let {
                    // The settings and the page are applied again on every profile emission, so
                    // each new profile reloads the page with its own values.
                    val webSettings = it.webView.settings

                    webSettings.javaScriptEnabled = true
                    webSettings.domStorageEnabled = true
                    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webSettings.allowUniversalAccessFromFileURLs = true

                    // This static switch affects every WebView in the process.
                    WebView.setWebContentsDebuggingEnabled(false)

                    binding?.webView?.webViewClient = TpaWebViewClient(this)

                    val html = """
                <html lang="en">

                <head>
                    <meta charset="utf-8">
                    <meta http-equiv="X-UA-Compatible" content="IE=edge">
                    <title>TpaStream</title>
                    <script type="text/javascript" src="${ServerSetting.address}portal/tpastream/sdk.js"></script>
                </head>

                <body>
                    <div id="tpa-stream-content"></div>
                    <script type="text/javascript">
                        window.addEventListener('load', function () {
                            if (typeof (window.TPAStream_EasyEnroll) !== 'function') {
                                alert('TPAStream_EasyEnroll not found');
                                return;
                            }
                            window.TPAStream_EasyEnroll({
                                el: '#tpa-stream-content',
                                tenant: {
                                    systemKey: '${decodeChars(CharCodes.codes)}',
                                    vendor: 'alegeus'
                                },
                                employer: {
                                    systemKey: '${jsString(profile.employerId)}',
                                    vendor: 'alegeus',
                                    name: '${jsString(profile.employerName)}'
                                },
                                user: {
                                    firstName: '${jsString(profile.firstName)}',
                                    lastName: '${jsString(profile.lastName)}',
                                    email: '${jsString(profile.email)}',
                                    memberSystemKey: '${jsString(profile.employeeId)}'
                                },
                                apiToken: 'YOUR_TPASTREAM_API_TOKEN',
                                isDemo: false,
                                realTimeVerification: true,
                                doneChoosePayer: function () {

                                },
                                doneTermsOfService: function () {

                                }, doneCreatedForm: function () {

                                }, doneRealTime: function () {

                                }, doneEasyEnroll: function (params) {

                                }, donePopUp: function () {

                                }, handleFormErrors: function (params) {

                                }, userSchema: {

                                }
                            });
                        });
                    </script>
                </body>

                </html>
            """.trimIndent()

                    // loadData with base64-encoded UTF-8 content keeps non-ASCII names and every
                    // character of the page intact; the remote SDK script is still fetched over https.
                    it.webView.loadData(
                        Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                        "text/html; charset=utf-8",
                        "base64"
                    )
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onError = { e ->
                requireBaseActivityFromFragment().dismissLoadingIndicator()
                requireBaseActivityFromFragment().showApiError(e, null)
                this.logError("Error during loading claim template: $e")
            }
        )
        // Called after observeRequest so the observer is already in place for the loading, success
        // and error states. Each recreated view calls it again.
        profileViewModel.loadEmployee()
    }

    override fun onDestroyView() {
        // After this, a late profile emission skips all WebView work through binding?.let.
        _binding = null
        super.onDestroyView()
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun jsString(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\u003C")
}
