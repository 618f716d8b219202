/*
 * Applies deferred view work chosen by a kind code. Kind 16 sets the edit profile screen's billing
 * and shipping state spinners to the form's stored indices; other kinds do nothing.
 */
package app.camera

import app.profile.ProfileFormState
import com.zenrador.fismobile.fragment.profile.EditProfileFragment

/**
 * Work posted to the main handler to run once the views of a screen are bound. Kind 16 takes the
 * edit profile screen and its form: after the state adapters are set, the billing and shipping
 * state spinners show the states the form holds.
 */
class DispatchingRunnable(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val fragment = target as EditProfileFragment
                val form = arg as ProfileFormState
                // Both calls are skipped when the binding is already gone, since the post can run
                // after the view is destroyed.
                fragment.binding?.stateSpinner?.setSelection(form.stateIndex)
                fragment.binding?.shippingStateSpinner?.setSelection(form.shippingStateIndex)
            }
        }
    }
}
