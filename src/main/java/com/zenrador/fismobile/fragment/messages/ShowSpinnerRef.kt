/*
 * Calls the host activity's showSpinner when invoked as a callback.
 */
package com.zenrador.fismobile.fragment.messages

import app.base.BaseBindingActivity

class ShowSpinnerRef(val receiver: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        receiver.showSpinner()
    }
}
