/*
 * Wraps IntentContract in mode 0 to give its results a typed form: creating the intent is
 * delegated unchanged, and the parsed result is cast to ActivityResultParams of Intent.
 */
package app.base

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * The file chooser of IntentContract (mode 0), typed: the result holds the returned Intent (its
 * data is the chosen file) when the chooser reports success.
 */
class IntentResultContract : ActivityResultContract<Boolean, ActivityResultParams<Intent>>() {
    private val chooser = IntentContract(0)

    override fun createIntent(context: Context, input: Boolean): Intent = chooser.createIntent(context, input)

    /**
     * Generic types are erased, so this cast checks only ActivityResultParams itself; a different
     * element type would show up only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Intent> =
        chooser.parseResult(resultCode, intent) as ActivityResultParams<Intent>
}
