package app.common

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.profile.ProfileFormState
import com.zenrador.fismobile.view.AutoSizeFontEditText

/**
 * Wraps one form field's value and tracks validity per validator, so bindings can show errors only
 * after the field is submitted.
 */
class FormViewModel<T>(
  validators: ArrayList<InputValidator>,
  defaultValue: T?,
) {
  /**
   * Every validator starts valid, so no error shows before any input or submission.
   */
  internal val validity: Map<InputValidator, ObservableBoolean> =
    validators.associateWith { ObservableBoolean(true) }
  val observedValue: ObservableField<T?> = ObservableField(defaultValue)
  val submitted: ObservableBoolean = ObservableBoolean(false)

  /**
   * Built after validity is filled; the spread passes each validator's flag as a separate
   * argument.
   */
  val failedMessages: FailedValidationMessages =
    FailedValidationMessages(this, *validity.values.toTypedArray())
  val flags: NonEmptySelectionFlag = NonEmptySelectionFlag(this, submitted, failedMessages)

  fun notContaining(s: String): NotContainsValueFlag {
    return NotContainsValueFlag(this, s, failedMessages)
  }

  // The first formatted-text validator, if any, supplies the text; otherwise the value's string form is used.
  fun textValue(): String? {
    val formattedValidator =
      validity.keys.firstOrNull { it is FormattedTextValidator } as? FormattedTextValidator
    return if (formattedValidator != null) {
      formattedValidator.currentValue.get()
    } else {
      currentValue()?.toString()
    }
  }

  fun currentValue(): T? {
    return observedValue.get()
  }

  fun valueOrDefault(default: T): T {
    return currentValue() ?: default
  }

  fun allValid(): Boolean {
    // A missing text is tested as an empty string, so a validator that rejects empty input fails
    // an unset field.
    return validity.keys.all { it.matches(textValue() ?: "") }
  }

  fun markSubmitted() {
    submitted.set(true)
  }

  fun requireValue(): T {
    // Throws IllegalStateException when the value is null; call only where a value is guaranteed.
    return currentValue() ?: error("Value must be present here!")
  }

  companion object {
    @JvmStatic
    fun bindForm(
      viewModel: FormViewModel<*>,
      editText: AutoSizeFontEditText?,
      form: ProfileFormState
    ) {
      if (editText != null) {
        // Posted to the main handler so the binding runs on the UI thread after the current
        // frame's work.
        mainHandler.post(
          FormUpdateRunnable(
            formViewModel = viewModel,
            editText = editText,
            state = form
          )
        )
      }
    }

    @JvmStatic
    fun bindText(
      viewModel: FormViewModel<*>, editText: EditText?
    ) {
      if (editText != null) {
        mainHandler.post(
          ValueUpdateRunnable(
            formViewModel = viewModel,
            editText = editText
          )
        )
      }
    }

  }
}
