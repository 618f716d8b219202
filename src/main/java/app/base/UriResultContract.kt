/*
 * Launches the camera to write a photo to a Uri the caller supplies, and hands that same Uri back
 * on success; the camera's result intent is not read.
 */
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
    /**
     * Remembered between createIntent and parseResult, so one instance serves one launch at a
     * time; a new launch overwrites it.
     */
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Uri> {
        val ok = resultCode == Activity.RESULT_OK
        // A cancel or failure yields null and false, even though the Uri was set.
        return ActivityResultParams(if (ok) output else null, ok)
    }
}
