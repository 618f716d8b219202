/*
 * An activity result callback that ignores its result, null included.
 */
package callback

import androidx.activity.result.ActivityResultCallback

/** Back from the app's settings page (BaseBindingActivity's permission dialog): each screen asks again when it needs the permission. */
class PermissionResultCallback : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) = Unit
}
