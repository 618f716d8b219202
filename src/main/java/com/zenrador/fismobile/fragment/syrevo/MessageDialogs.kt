package com.zenrador.fismobile.fragment.syrevo

import app.base.BaseBindingActivity

/** An information message with its title and an OK button (the text is shown without its styling). */
internal fun BaseBindingActivity<*>.showDisplayMessageDialog(message: CharSequence, title: String?) =
    showErrorDialog(title = title, message = message.toString())
