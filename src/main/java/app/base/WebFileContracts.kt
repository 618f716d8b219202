/*
 * Two activity result contracts for a web page's file inputs. FileChooserContract opens a
 * GET_CONTENT picker filtered by the page's mime types and its multiple flag, and ContentContract
 * opens one for images only. Both return the picker's intent unchanged on success and an empty
 * Intent otherwise, so callers never receive null.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** What a web page asks to pick: one file or several, of these mime types. */
data class FileChooserRequest(val multiple: Boolean, val mimeTypes: List<String>)

/**
 * Opens the document picker for a page's file input; the result is the picker's intent (its data
 * or clip data hold the files), an empty intent when nothing was picked.
 */
class FileChooserContract : ActivityResultContract<FileChooserRequest, Intent>() {
    /**
     * The wildcard type combined with EXTRA_MIME_TYPES limits the choices to the requested list,
     * which is converted to the array form the extra takes.
     */
    override fun createIntent(context: Context, input: FileChooserRequest): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.multiple)

    /**
     * A cancel and a missing intent both give an empty Intent, whose data and clip data are null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent =
        if (resultCode == Activity.RESULT_OK && intent != null) intent else Intent()
}

/**
 * Opens the gallery for a page's picture input (several pictures when the input is true); the
 * result is the picker's intent, an empty intent when nothing was picked.
 */
class ContentContract : ActivityResultContract<Boolean, Intent>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)

    /**
     * Same fallback as the file chooser: anything other than RESULT_OK with an intent yields an
     * empty Intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent =
        if (resultCode == Activity.RESULT_OK && intent != null) intent else Intent()
}
