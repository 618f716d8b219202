/*
 * Plain getters: each returns the binding's own view, so the contact screen's code and the binding
 * act on the same four views; the two rows are LinearLayouts, and the address and phone are
 * TextViews.
 */
package com.zenrador.fismobile.fragment.login

import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.DetailRowsBinding

/** The views of fragment_contact_us under their layout ids (see ContactUsBinding3's slots). */
internal val DetailRowsBinding.contactUsLocation: LinearLayout get() = secondRow
internal val DetailRowsBinding.contactUsAddress: TextView get() = titleView
internal val DetailRowsBinding.contactUsEmail: LinearLayout get() = firstRow
internal val DetailRowsBinding.contactUsPhoneTv: TextView get() = secondValue
