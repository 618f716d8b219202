/*
 * Each property returns the binding's existing view with no lookup, so setting text on it changes
 * the layout's view directly.
 */
package app.login.ui

import android.widget.TextView
import app.databinding.ProgressFooterBinding

/** The views of fragment_register_unable_to_register under their layout ids (the binding names them label one to five). */
val ProgressFooterBinding.title: TextView get() = labelFive
val ProgressFooterBinding.contactUsEmail: TextView get() = labelOne
val ProgressFooterBinding.orText: TextView get() = labelThree
