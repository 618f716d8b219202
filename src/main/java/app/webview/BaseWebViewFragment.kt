/*
 * Hosts a WebView page and answers its JavaScript bridge calls. Each @JavascriptInterface method
 * parses any JSON payload with Moshi adapters, then moves to the main thread through
 * lifecycleScope before it touches the activity, dialogs, analytics or the page. Camera, gallery
 * and file picks go through activity-result launchers registered at construction. Their results
 * flow into the abstract uploadPicture and uploadFile that subclasses supply. The camera path
 * stores its target Uri in pendingPhotoUri before launching so the callback can read it back.
 * Separately, onViewCreated watches the view model's account state and opens the account details
 * screen when an account arrives.
 */
package app.webview

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.zenrador.fismobile.fragment.webview.params.RedirectParams
import com.zenrador.fismobile.fragment.webview.params.RedirectToBrowserParams
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.BaseBindingActivity
import app.dialog.InfoDialog
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.beneficiaries.AccountActionArgs
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.freshTempUri
import app.logging.logDebug
import app.common.ExternalLinksKt
import app.logging.logError
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import app.base.FileChooserContract
import app.base.ContentContract
import app.base.FileChooserRequest
import app.webview.HomeNavigationOptions
import app.webview.WebViewFragmentBaseViewModel
import com.zenrador.fismobile.api.util.MOSHI

abstract class BaseWebViewFragment : Fragment() {
    /**
     * Resolved on first use; the camera path reads its Application to create the photo Uri, and
     * onViewCreated observes its account.
     */
    val accountModel: WebViewFragmentBaseViewModel by lazy(ViewModelLazyFactory(this, ActivityOwnerProvider(this)))
    abstract val iframeName: String
    /**
     * May be null: every evaluateJavascript and post call goes through ?., so nothing reaches the
     * page when no WebView exists.
     */
    abstract val webView: WebView?
    private val allowedImageExtensions = listOf("jpg", "png", "jpeg")
    private val redirectToBrowserParamsAdapter =
        MOSHI.adapter(RedirectToBrowserParams::class.java)
    private val redirectParamsAdapter = MOSHI.adapter(RedirectParams::class.java)
    private val fileChooserParamsAdapter =
        MOSHI.adapter(FileChooserPayloadParams::class.java)

    @JavascriptInterface
    fun doEnterFullscreen() {
        // Bridge methods are invoked off the main thread, so the view reads and the script call
        // are moved to Main here.
        lifecycleScope.launch(Dispatchers.Main) {
            var height: Int = 0
            val activity: ActivityMain = requireMainActivityFromFragment()
            val container: View? = activity.binding?.toolbarContainer?.container
            if (container != null) {
                // Converts the toolbar container's pixel height to dp by dividing by
                // densityDpi/160, for example 168 px at 480 dpi gives 168 / 3 = 56; with no
                // container the page receives 0.
                height =
                    (container.measuredHeight / (activity.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
            }
            // The result callback is empty, so whatever the script returns is ignored.
            webView?.evaluateJavascript("didEnterFullscreen($height);", {

            })
        }
    }

    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            webView?.evaluateJavascript("didExitFullscreen();", {

            })
        }
    }

    @JavascriptInterface
    fun doLogout() {
        lifecycleScope.launch(Dispatchers.Main) {
            val activity = getActivity()
            // The safe cast makes this a no-op when the host activity is not a
            // BaseBindingActivity.
            val baseBindingActivity = activity as? BaseBindingActivity<*>
            baseBindingActivity?.logout()
        }
    }

    @JavascriptInterface
    fun doOpenCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            val context: Context = requireContext()
            // Without the permission only the request is made and no capture starts in this call,
            // so the page has to call again once it is granted.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireMainActivityFromFragment(),
                    arrayOf<String?>(Manifest.permission.CAMERA),
                    803 // camera permission request code
                )
            } else {
                EventReporter.trackDefaultParameters(
                    requireBaseActivityFromFragment().settingsViewModel,
                    AnalyticsEvents.ADD_RECEIPT_CAMERA_IMAGE_SELECTED
                )
                try {
                    val photoUri: Uri = accountModel.getApplication<Application>().freshTempUri()
                    // Kept in a field because the TakePicture callback receives only a Boolean and
                    // needs this Uri to upload the photo.
                    pendingPhotoUri = photoUri
                    filePickerLauncher.launch(photoUri)
                } catch (e: Exception) {
                    // A failure creating the Uri or launching the camera ends in the generic error
                    // message.
                    requireBaseActivityFromFragment().showErrorRes(R.string.unknown_error_message)
                }
                return@launch
            }
        }
    }

    @JavascriptInterface
    fun doOpenExternalLink(json: String?) {
        // A null or blank payload returns silently, without the error message that later failures
        // show.
        if (json == null || json.isBlank()) return
        try {
            val params: RedirectToBrowserParams? = redirectToBrowserParamsAdapter.fromJson(json)
            val url = params?.url
            // Throwing here sends a missing or blank url into the same catch as a parse failure,
            // which shows unable_to_open_link.
            if (url.isNullOrBlank()) throw IllegalArgumentException("Url is blank")
            lifecycleScope.launch(Dispatchers.Main) {
                val baseActivity: BaseBindingActivity<*> =
                    requireBaseActivityFromFragment()
                baseActivity.showDialogFragment(
                    InfoDialog.create(
                        baseActivity.getString(R.string.open_browser_without_link),
                        null,
                        arrayOf(
                            baseActivity.getString(R.string.no),
                            baseActivity.getString(R.string.yes)
                        ),
                        buttonCallback = { index ->
                            if (index == 1) {
                                // Index 1 is the second button, the yes label, so only that choice
                                // opens the browser.
                                ExternalLinksKt.openLinkInBrowser(baseActivity, url)
                            }
                        }
                    ),
                    true
                )
            }
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivityFromFragment().showErrorRes(R.string.unable_to_open_link)
            }
        }
    }

    @JavascriptInterface
    fun doOpenFileDialog(json: String?) {
        val params = try {
            val params: FileChooserPayloadParams? =
                if (json.isNullOrBlank()) null else fileChooserParamsAdapter.fromJson(json)
            params
        } catch (e: Exception) {
            null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            EventReporter.trackDefaultParameters(
                requireBaseActivityFromFragment().settingsViewModel,
                AnalyticsEvents.PROCEDURE_SELECTED
            )
            // An accept list that is null or empty is replaced by the fixed list of Word, Excel,
            // PDF and image types; otherwise the page's list is used as given.
            fileChooserLauncher.launch(
                FileChooserRequest(
                    params?.multiple ?: false,
                    if (params?.accept.isNullOrEmpty()) listOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "application/pdf",
                        "image/tiff",
                        "image/tif",
                        "image/jpeg",
                        "image/png",
                        "image/gif"
                    ) else params?.accept!!,
                )
            )
        }
    }

    @JavascriptInterface
    fun doOpenGallery(json: String?) {
        val params = try {
            if (json.isNullOrBlank()) null else fileChooserParamsAdapter.fromJson(json)
        } catch (e: Exception) {
            // Unlike doOpenFileDialog, a bad payload is logged here; both methods then continue
            // with their defaults.
            logError("doOpenGallery: error while parsing json $json")
            null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            EventReporter.trackDefaultParameters(
                requireBaseActivityFromFragment().settingsViewModel,
                AnalyticsEvents.CAMERA_PERMISSION_SELECTED
            )
            // Only the multiple flag is read from the payload; any accept list is not passed to
            // the gallery.
            pictureLauncher.launch(params?.multiple ?: false)
        }
    }

    @JavascriptInterface
    fun doRedirect(json: String?) {
        if (json == null || json.isBlank()) return
        // A parse failure shows a generic error, while a null result from fromJson skips the
        // redirect with no message.
        val params: RedirectParams? = try {
            redirectParamsAdapter.fromJson(json)
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                requireBaseActivityFromFragment().showErrorRes(R.string.unknown_error_message)
            }
            null
        }
        params?.let {
            logDebug("doRedirect: to ${it.to}")
            lifecycleScope.launch(Dispatchers.Main) {
                // open the requested destination, keeping home on the back stack
                DoRedirectContinuation(it, this@BaseWebViewFragment)(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = accountModel.account
        account.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireBaseActivityFromFragment().dismissLoadingIndicator()
                if (it != null) {
                    // HomeNavigationOptions pops back to home_fragment without removing it, so
                    // home stays directly under the account screen.
                    navigateWithOptions(
                        R.id.account_menu_fragment,
                        AccountActionArgs(it, AccountAction.DETAILS).toBundle(),
                        HomeNavigationOptions
                    )
                    // Returning here skips the not-found error, which is shown only when the
                    // loaded account is null.
                    return@observe
                }
                requireBaseActivityFromFragment().showErrorRes(R.string.unable_to_find_account)
            },
            onLoading = {
                requireBaseActivityFromFragment().showLoadingIndicator()
            },
            onError = { exception: ApiException ->
                requireBaseActivityFromFragment().dismissLoadingIndicator()
                requireBaseActivityFromFragment().showApiError(exception, null)
            }
        )
    }

    @JavascriptInterface
    fun doRequestAuth() {
        // post runs requestAuth on the UI thread; when webView is null, requestAuth is not called
        // at all.
        webView?.post {
            requestAuth()
        }
    }

    private var pendingPhotoUri: Uri? = null

    /**
     * The launchers are field initializers, so they are registered while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(TakePicture()) { result: Boolean ->
            if (result) {
                // The capture result carries only success, so the Uri kept at launch is passed
                // as the photo's Uri.
                uploadPicture(pendingPhotoUri)
            }
        }

    abstract fun uploadPicture(uri: Uri?)

    /**
     * Gallery and file-chooser results both go to uploadFile, so subclasses cannot tell from the
     * call which picker produced the Intent.
     */
    private val pictureLauncher =
        registerForActivityResult(ContentContract()) { result: Intent ->
            uploadFile(result)
        }

    abstract fun uploadFile(result: Intent?)
    private val fileChooserLauncher =
        registerForActivityResult(FileChooserContract()) { result: Intent ->
            uploadFile(result)
        }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Blends the color over opaque white and masks off alpha to get a six-digit hex string. For
     * example, opaque 0xFF1E88E5 gives "#1E88E5", and half-transparent black 0x80000000 blends to
     * 0xFF7F7F7F and gives "#7F7F7F".
     */
    fun resolveColorHex(@ColorRes color: Int): String {
        val resolved: Int = ContextCompat.getColor(requireContext(), color)
        return String.format(
            "#%06X",
            ColorUtils.compositeColors(resolved, Color.WHITE) and 0xFFFFFF
        )
    }
}
