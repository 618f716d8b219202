package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a photo into the Uri it is launched with; the result holds that Uri when the camera app
 * reports success.
 */
class UriResultContract : ActivityResultContract<Uri, ActivityResultParams<Uri>>() {
    // Kept on the class, not the instance: a screen recreated while the camera app is open
    // registers a new contract, which gets the result for the Uri the photo went to.
    private companion object { var output: Uri? = null }

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Uri> {
        val ok = resultCode == Activity.RESULT_OK
        return ActivityResultParams(if (ok) output else null, ok)
    }
}
