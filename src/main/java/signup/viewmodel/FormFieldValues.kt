package signup.viewmodel

import app.common.FormViewModel

/** The field's text, empty when nothing was entered. */
internal fun FormViewModel<String>.stringValue(): String = textValue() ?: ""

/** The field's text as entered, or null when nothing was entered. */
internal fun FormViewModel<String>.inputValue(): String? = textValue()

/** The field's value, or null when it is unset or blank. */
internal fun FormViewModel<String>.valueOrNull(): String? = currentValue()?.takeIf { it.isNotBlank() }
