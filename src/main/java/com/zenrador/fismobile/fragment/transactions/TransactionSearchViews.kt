/*
 * Gives the shared search input layout's views the roles that the transactions screen uses for
 * them, so the screen's code reads by role.
 */
package com.zenrador.fismobile.fragment.transactions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.databinding.SearchInputBinding

/** The views of the transactions screen, by the names the screen uses for them. */
internal val SearchInputBinding.menuButton: View get() = iconView
/**
 * The clear icon acts as the back button, and the error text doubles as the empty-list message.
 */
internal val SearchInputBinding.backButton: View get() = clearIcon
internal val SearchInputBinding.inputField: EditText get() = inputText
internal val SearchInputBinding.emptyText: TextView get() = errorText
