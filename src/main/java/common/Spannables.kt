package common

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string's HTML markup (bold, line breaks...) as styled text. */
fun String.parseAsSpannableString(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
