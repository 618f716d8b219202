/*
 * Wraps form binding and the postal code lookup for the care screen's code.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import app.common.FormViewModel
import app.location.LocationHelper

/**
 * Binds the field to the edit text (validators and value), then runs [afterBind] on the main
 * thread once that binding is in place.
 */
fun FormViewModel<*>.bindSpinner(editText: EditText, afterBind: () -> Unit) {
    FormViewModel.bindText(this, editText)
    // post queues afterBind behind the work already on the main looper, so it runs after bindText
    // has returned, even when called on the main thread.
    Handler(Looper.getMainLooper()).post { afterBind() }
}

/** Asks for the device's postal code; [receiver] gets it when the lookup answers. */
fun LocationHelper.request(receiver: (String?) -> Unit) = requestPostalCode(receiver)
