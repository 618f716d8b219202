/*
 * Hosts a WebView that loads a local claims portal template and, once it has loaded, asks the page
 * to open the claims portal in an iframe, with query parameters taken from the navigation
 * arguments. Picked files arrive through uploadFile or uploadPicture, and both feed
 * uploadClipData. That method reads each Uri on the IO dispatcher, re-encodes files with
 * compressible extensions through a bitmap and reads other files as raw bytes. It converts all of
 * them to Base64 and, on the main thread, passes the batch to the page's uploadFile JavaScript
 * function. A running byte total caps each batch at MAX_BYTES, and files that would overflow it
 * are reported in a snackbar. The binding exists only between onCreateView and onDestroyView, so
 * every WebView access goes through the nullable binding.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.webview.params.FileInfo
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import app.databinding.LollipopWebViewBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.webview.BaseWebViewFragment
import app.webview.ClaimsPortalArgs
import app.webview.loadTemplate as loadFile
import app.util.loadBitmap as getBitmap
import app.util.toBase64 as toBase64String
import app.logging.logError
import api.ServerSetting
import app.common.UiExtensionsKt.requireMainActivityFromFragment

/**
 * Plugs into BaseWebViewFragment by supplying its WebView and iframe function name and by
 * overriding its uploadFile and uploadPicture callbacks.
 */
class ClaimsPortalFragment : BaseWebViewFragment() {

    companion object {
        private const val MAX_FILE_SIZE_MB = 10
        /**
         * Counts decimal megabytes: 10 * 1000000 = 10,000,000 bytes per batch, and the snackbar
         * divides by 1,000,000 again to show 10.
         */
        private const val MAX_BYTES = MAX_FILE_SIZE_MB * 1000000
    }

    private val args: ClaimsPortalArgs by navArgs()
    private var binding: LollipopWebViewBinding? = null
    /**
     * Created on the main looper in onCreateView and kept across view recreation; onViewCreated
     * uses it to close the progress indicator after a delay.
     */
    private var mainHandler: Handler? = null

    private val iframeFunctionName = "postAuthDataIntoClaimsPortalIframe"

    /**
     * Hands the base class the name of the JavaScript function that posts auth data into the
     * portal iframe.
     */
    override val iframeName: String get() {
        return iframeFunctionName
    }

    override val webView: WebView? get() {
        // Null before onCreateView and after onDestroyView, so callers must tolerate a missing
        // WebView.
        return binding?.webView
    }

    /**
     * Collects the picked Uris, encodes them off the main thread and passes them to the page as
     * one array; the Uri in data goes first, then each clip item in order, with no de-duplication
     * if the same Uri appears in both.
     */
    fun uploadClipData(clipData: ClipData?, data: Uri?) {
        val fileExtensionFromMimeType = MimeTypeMap.getSingleton()
        if (clipData == null && data == null) {   // validate parameters
            return
        }
        val clipCount = clipData?.itemCount ?: 0  // check for clipData
        // Needed in addition to the null check because clipData may be present but hold no items.
        if (clipCount == 0 && data == null) {   // validate parameters
            return
        }

        // create a list of uri we need to upload
        val list = arrayListOf<Uri>()
        data?.let { list.add(it) } // / add main uri for the transfer (if we have)
        for (i in 0 until clipCount) {   // add other uri from clipData for the transfer
            clipData?.getItemAt(i)?.uri?.let { list.add(it) }
        }

        // Runs on the IO dispatcher in the fragment's lifecycleScope, so the work is cancelled if
        // the fragment's lifecycle is destroyed before it ends.
        lifecycleScope.launch(Dispatchers.IO) {   // start async execution
            // files skipped because the total size limit would be exceeded
            val failedUris = arrayListOf<Uri>()
            val contentResolver = requireContext().contentResolver
            // Running total of bytes accepted so far in this batch, shared by both branches below:
            // the bitmap branch adds the size computed from the encoded text, the other branch
            // adds the size reported for the Uri.
            var fileBytes = 0L
            val filesToUpload: List<FileToUpload> = list.mapNotNull { uri ->
                if (fileBytes >= MAX_BYTES) {
                    return@mapNotNull null  // total size limit already reached, skip this file
                }
                try {
                    // try getting extension from mimeType
                    // for file we should get extension from lastPathSegment of uri
                    val mimeType = contentResolver?.getType(uri)
                    // Content Uris carry no usable extension in their path, so it is taken from
                    // the provider's MIME type; other Uris use the extension of their path.
                    val extension = when {
                        uri.scheme == ContentResolver.SCHEME_CONTENT -> fileExtensionFromMimeType.getExtensionFromMimeType(
                            mimeType
                        )

                        else -> MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path ?: "")).toString())
                    }?.lowercase(Locale.ROOT)

                    // Files whose extension is in FILE_EXTENSIONS_FOR_COMPRESSION are decoded to a
                    // bitmap and re-encoded, so their accepted size is that of the encoded result
                    // rather than of the original file.
                    return@mapNotNull when {
                        (extension ?: "").lowercase(Locale.ROOT) in FILE_EXTENSIONS_FOR_COMPRESSION -> { // resizing bitmap if user select image
                            val bitmap = requireContext().getBitmap(uri)
                                ?: throw ApiException("Unable to load bitmap")
                            val fileContent = bitmap.toBase64String()
                                ?: throw ApiException("Unable to read bitmap")
                            val byteArrayLength = fileContent.base64FileSize()
                            // A file that does not fit is skipped, but the loop continues: with
                            // 8,000,000 bytes accepted, a 3,000,000-byte file gives 11,000,000 >
                            // 10,000,000 and is recorded as failed, while a later 1,500,000-byte
                            // file still fits at 9,500,000.
                            if ((fileBytes + byteArrayLength) > MAX_BYTES) {
                                failedUris.add(uri)
                                return@mapNotNull null
                            }
                            fileBytes += byteArrayLength
                            var fileName = uri.fileName(contentResolver)
                            // Appends the detected extension when the name has no dot, so "scan"
                            // with extension jpg becomes "scan.jpg".
                            if (fileName.split(".").size < 2) {
                                fileName = "$fileName.$extension"
                            }
                            FileToUpload(
                                name = fileName,
                                contentType = mimeType ?: "",
                                base64 = fileContent
                            )
                        }

                        else -> {     // if user uploads other files with not photo extension
                            // The limit is checked against the reported size before any bytes are
                            // read, so an oversized file is never loaded into memory.
                            val byteArrayLength = uri.fileSize(contentResolver)
                            if ((fileBytes + byteArrayLength) > MAX_BYTES) {
                                failedUris.add(uri)
                                return@mapNotNull null
                            }
                            fileBytes += byteArrayLength
                            // Reads the whole stream in DEFAULT_BUFFER_SIZE chunks until read
                            // returns -1; a null stream or an empty result skips the file.
                            val byteArray = contentResolver.openInputStream(uri)
                                ?.let { inputStream ->    // try converting file to byteArray
                                    val byteArrayOutputStream = ByteArrayOutputStream(
                                        max(DEFAULT_BUFFER_SIZE, inputStream.available())
                                    )
                                    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                                    while (true) {
                                        val len = inputStream.read(buf)
                                        if (len < 0) break
                                        byteArrayOutputStream.write(buf, 0, len)
                                    }
                                    byteArrayOutputStream.toByteArray()
                                }

                            if (byteArray != null && byteArray.isNotEmpty()) {  // if we have something in byteArray then upload it
                                // fall back to the current time when the provider gives no name
                                val defaultName = System.currentTimeMillis().toString()
                                // Asks the provider for the display name; when the query returns
                                // no cursor, the name falls back to the current time in
                                // milliseconds and the size to 0.
                                val fileInfo = contentResolver.query(uri, null, null, null, null)
                                    ?.use { cursor ->
                                        val nameIndex = cursor.getColumnIndex("_display_name")
                                        val sizeIndex = cursor.getColumnIndex("_size")
                                        cursor.moveToFirst()
                                        FileInfo(
                                            cursor.getString(nameIndex) ?: defaultName,
                                            cursor.getLong(sizeIndex)
                                        )
                                    } ?: FileInfo(defaultName, 0L)
                                FileToUpload(
                                    name = "${fileInfo.fileName}${if (fileInfo.fileName.split(".").size < 2) ".${extension}" else ""}",
                                    contentType = mimeType ?: "",
                                    base64 = Base64.encodeToString(
                                        byteArray,
                                        Base64.DEFAULT
                                    )
                                )
                            } else {    // else skip uri (not upload)
                                null
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while reading or encoding drops only this file; it is logged but
                    // not added to failedUris.
                    logError("Error while reading file")
                    return@mapNotNull null
                }
            }

            // Builds a JavaScript array literal from each file's formatUpload text, giving "[]"
            // when nothing was accepted, so the page's uploadFile is still called and the progress
            // indicator is still closed.
            val filesToPass =
                filesToUpload.joinToString(separator = ",\n", prefix = "[", postfix = "]") {
                    it.formatUpload()
                }

            withContext(Dispatchers.Main) {   // go in main thread
                if (failedUris.isNotEmpty()) {
                    toast().showSnackMessage(
                        resources.getQuantityString(
                            R.plurals.expense_portal_unable_to_upload_file,
                            failedUris.size,
                            failedUris.size
                        ) + "\n" + resources.getString(
                            R.string.the_total_file_size_should_not_exceed_n_megabytes,
                            MAX_BYTES / 1000000
                        )
                    )
                }
                // The safe call on binding makes this do nothing if the view was destroyed while
                // the files were being read.
                binding?.webView?.evaluateJavascript("uploadFile($filesToPass)", null)
                toast().closeProgress()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created only once per fragment instance, since onCreateView can run again when the view
        // is recreated.
        if (mainHandler == null) {
            mainHandler = Handler(requireContext().mainLooper)
        }
        return LollipopWebViewBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Dropped before the base teardown so the fragment does not hold the destroyed view; later
        // callbacks see a null binding.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is configured when the binding is missing.
        val webView = binding?.webView ?: return
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // File-scheme pages may not make script requests to other origins or to other file Uris,
        // and debugging of WebView contents is switched off for every WebView in the process.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        WebView.setWebContentsDebuggingEnabled(false)

        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url?.startsWith("https") == true) {   // only the local template page sets up the iframe
                    return
                }
                // The claim type decides the query: fx claims get fxClaimId, otherwise tc claims
                // get tcClaimId, otherwise member expenses get expenseKey and originCde, and other
                // claims or missing claimDetails leave the portal URL without parameters.
                val urlBuilder = Uri.parse(ServerSetting.address + "portal/claims/").buildUpon()
                args.claimDetails?.let {
                    if (it.isFxClaim) {
                        urlBuilder.appendQueryParameter(
                            "fxClaimId",
                            it.claimId
                        )
                    } else if (it.isTcClaim) {
                        urlBuilder.appendQueryParameter(
                            "tcClaimId",
                            it.claimId
                        )
                    } else if (it.isMemberExpense) {
                        // originCde comes from the first expense detail whose expenseKey matches
                        // the claim's; it stays null when the type is not MEMBER_EXPENSE, the key
                        // is negative or there are no expense details.
                        urlBuilder
                            .appendQueryParameter(
                                "expenseKey",
                                it.expenseKey.toString(),
                            )
                            .appendQueryParameter(
                                "originCde",
                                if (it.type != AccountActivityItemType.MEMBER_EXPENSE || it.expenseKey < 0 || !it.hasExpenseDetails) {
                                    null
                                } else {
                                    val activeDetail = it.expenseDetails
                                        ?.firstOrNull { details -> details.expenseKey == it.expenseKey }
                                    activeDetail?.originCde
                                }?.toString()
                            )
                    }
                }
                val url = urlBuilder.build().toString()
                // Passes the server address, with trailing slashes removed, as the iframe origin
                // and the full portal URL as its source.
                view?.evaluateJavascript(
                    "initClaimsPortalIframe(\"${ServerSetting.address.trimEnd('/')}\"  , \"$url\" );", null
                )
            }
        }
        binding?.webView?.webChromeClient = ConsoleLogChromeClient()
        // Exposes this fragment to the page's scripts under the name AndroidShsa.
        webView.addJavascriptInterface(this@ClaimsPortalFragment, "AndroidShsa")
        requireMainActivityFromFragment(this).updateHeaderVisibility(true, false)
        toast().scheduleProgressShow()
        // Progress is closed after 5000 ms whatever the page does; the !! relies on onCreateView
        // having created the handler.
        mainHandler!!.postDelayed({
            toast().closeProgress()
        }, 5000)
        binding?.webView?.loadFile("webTemplates/claims_portal.html")
    }

    override fun uploadFile(data: Intent?) {
        // Shows a generic error when the picker result holds neither clip items nor a single Uri,
        // including when the intent is null.
        if ((data?.clipData?.itemCount ?: 0) == 0 && data?.data == null) {   // no items in intent
            toast().showSnackInfo(R.string.unknown_error_message)
            return
        }
        uploadClipData(data?.clipData, data?.data)
    }

    override fun uploadPicture(uri: Uri?) {
        // A null Uri shows the generic error instead of starting an upload.
        uri ?: return toast().showSnackInfo(R.string.unknown_error_message)
        uploadClipData(null, uri)
    }

}
