/*
 * Calls the host activity's hideSpinner when invoked as a callback.
 */
package com.zenrador.fismobile.fragment.messages

import app.base.BaseBindingActivity

class HideSpinnerRef(val receiver: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        receiver.hideSpinner()
    }
}
