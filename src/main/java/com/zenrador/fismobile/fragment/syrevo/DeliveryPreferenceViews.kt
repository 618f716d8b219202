/*
 * Gives the buttons binding's generic views the roles they have on the tax form delivery
 * preference screen. Each getter reads the binding's view on every access, so it is valid only
 * while that binding is.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ButtonsBinding

/*
 * The views of the delivery preference layout (fragment_tax_forms_statements_delivery_preference)
 * by the names the tax form delivery preference screen uses.
 */

/** The current delivery method. */
internal val ButtonsBinding.careLabel: TextView
    get() = textOne

/** Back without saving. */
internal val ButtonsBinding.careArrow: Button
    get() = buttonOne

/**
 * The save action is the binding's fourth button; the third button is paper only.
 */
internal val ButtonsBinding.savePreference: Button
    get() = buttonFour

/** Electronic (e-mail) delivery. */
internal val ButtonsBinding.emailDType: Button
    get() = buttonTwo

/** Paper delivery only. */
internal val ButtonsBinding.paperOnlyDType: Button
    get() = buttonThree

/**
 * The delivery label is the binding's third text view.
 */
internal val ButtonsBinding.syreVoDeliverLabel: TextView
    get() = textThree

/** What the chosen delivery method means. */
internal val ButtonsBinding.deliveryDescription: TextView
    get() = textTwo

/** The actions shown while the choice differs from the current method. */
internal val ButtonsBinding.collapsingLayout: LinearLayout
    get() = rootLayout
