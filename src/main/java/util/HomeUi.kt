package util

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.UiExtensionsKt

/** Hides the view but keeps its space in the layout. */
fun View.invisible() = UiExtensionsKt.setInvisible(this)

/** The main activity that hosts this fragment; throws when another activity does. */
fun Fragment.requireMainActivity() = UiExtensionsKt.requireMainActivityFromFragment(this)

/** Shows a balance message that the server sends as HTML, links included. */
fun TextView.setBalanceTextHtml(html: String?) = UiExtensionsKt.setHtmlText(this, html ?: "")
