/*
 * Plain fields with no notify calls, so writing them raises no BaseObservable change event.
 */
package app.phone

import androidx.databinding.BaseObservable

/** The add mobile number form: the number typed, and whether the user agreed to text messages. */
class PhoneVerificationForm : BaseObservable() {
    @JvmField var phoneNumber: String? = null
    @JvmField var consented: Boolean = false
}
