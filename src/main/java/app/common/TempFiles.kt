package app.common

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A new empty image file in the cache, as a content Uri that the camera app may write the picture
 * to; the authority is the app's FileProvider, as showPdf uses it.
 */
fun Context.freshTempUri(): Uri =
    FileProvider.getUriForFile(this, "$packageName.provider", File.createTempFile("image_", ".jpg", cacheDir))
