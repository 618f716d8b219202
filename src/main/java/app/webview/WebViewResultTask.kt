/*
 * A suspend function object that routes one activity result to the fragment's upload methods,
 * chosen by the result's type.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import app.base.ActivityResultParams
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a portal page's activity result to its web view fragment once the fragment is resumed
 * (CallbackAdapter's ActivityResultCallback): an OK result's picture (a Uri) goes to
 * uploadPicture, any other result (the chooser's Intent) to uploadFile; a result that is not OK is
 * dropped.
 */
class WebViewResultTask(
    private val params: ActivityResultParams<*>?,
    private val fragment: BaseWebViewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null params counts as not OK.
        if (params?.isOk != true) return
        // Anything that is not a Uri, null included, is cast to Intent; a result of some other
        // type throws ClassCastException.
        when (val result = params.result) {
            is Uri -> fragment.uploadPicture(result)
            else -> fragment.uploadFile(result as Intent?)
        }
    }
}
