/*
 * Wraps two system file actions in one ActivityResultContract, with the mode fixed by the
 * constructor value: 0 opens a given uri for viewing, and any other value opens the document
 * picker. createIntent casts the launch input to ChooserParams or ChooseFileParams according to
 * that mode. parseResult pairs the RESULT_OK flag with Unit or with the returned intent.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract

class FileActivityContract(
    private val input: Int,
) : ActivityResultContract<Any?, ActivityResultParams<*>>() {
    override fun createIntent(context: Context, input: Any?) = when (this.input) {
        INPUT_FOR_DOWNLOAD -> (input as ChooserParams).let { params ->
            Intent().apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(params.uri, params.type)
            }
        }
        else -> (input as ChooseFileParams).let { params ->
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // The wildcard type lets EXTRA_MIME_TYPES narrow the picker to several types at
                // once.
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, params.mimeTypes.toTypedArray())
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.allowMultiple)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = (resultCode == Activity.RESULT_OK)
        .let { success -> ActivityResultParams(
            when (this.input) {
                // Viewing returns no data, so Unit only marks success; the picker's intent carries
                // the chosen uri or uris.
                INPUT_FOR_DOWNLOAD -> if (success) Unit else null
                else -> if (success) intent else null
            }, success
        )
    }

    companion object {
        private const val INPUT_FOR_DOWNLOAD = 0
    }
}
