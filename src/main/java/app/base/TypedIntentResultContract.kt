/*
 * Builds an open-document intent whose allowed mime types come from a table indexed by type, and
 * reports success only for RESULT_OK.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens a document of the kinds that [type] names (0: images and PDF files, the receipt kinds);
 * the result holds the returned Intent (its data is the document) on success.
 */
class TypedIntentResultContract(private val type: Int) : ActivityResultContract<Boolean, ActivityResultParams<Intent>>() {

    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type lets the picker use the list in EXTRA_MIME_TYPES as the filter;
            // type 0 allows images and PDF files.
            setType("*/*")
            // type must be 0, the table's only row; any other index throws
            // ArrayIndexOutOfBoundsException.
            putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES[this@TypedIntentResultContract.type])
            // When the input is true, the user may pick several documents.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Intent> {
        val ok = resultCode == Activity.RESULT_OK
        // On a cancel the returned intent is dropped, so the result carries null and false.
        return ActivityResultParams(if (ok) intent else null, ok)
    }

    private companion object {
        val MIME_TYPES = arrayOf(arrayOf("image/*", "application/pdf"))
    }
}
