package app.common

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.core.widget.doAfterTextChanged
import app.profile.ProfileFormState
import com.zenrador.fismobile.view.AutoSizeFontEditText

private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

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
  @JvmField val validations: Map<InputValidator, ObservableBoolean> =
    validators.associateWith { ObservableBoolean(true) }
  @JvmField val value: ObservableField<T?> = ObservableField(defaultValue)
  @JvmField val validationEnabled: ObservableBoolean = ObservableBoolean(false)
  @JvmField val isTouched: ObservableBoolean = ObservableBoolean(false)

  /**
   * Built after validity is filled; the spread passes each validator's flag as a separate
   * argument.
   */
  @JvmField val failedNames: FailedValidationMessages =
    FailedValidationMessages(this as FormViewModel<Any>, validations.values.toTypedArray())
  val flags: NonEmptySelectionFlag = NonEmptySelectionFlag(this as FormViewModel<Any>, arrayOf<androidx.databinding.Observable>(validationEnabled, failedNames))
  /** flags (shown while validation is on and a rule fails), as the form bindings read it. */
  @JvmField val errorVisible: NonEmptySelectionFlag = flags
  @JvmField val errorFlag: NonEmptySelectionFlag = flags
  /** The same flag under the names other bindings read (field.flag, field.error). */
  @JvmField val flag: NonEmptySelectionFlag = flags
  @JvmField val error: NonEmptySelectionFlag = flags
  /** The same flag as the address form bindings read it (form.errorShown). */
  @JvmField val errorShown: NonEmptySelectionFlag = flags
  /** errorFlag for the bindings that read it through a getter. */
  fun getErrorFlag(): ErrorFlag = flags

  fun notContaining(s: String): NotContainsValueFlag {
    return NotContainsValueFlag(this as FormViewModel<Any>, s, arrayOf(failedNames))
  }

  // The first formatted-text validator, if any, supplies the text; otherwise the value's string form is used.
  fun textValue(): String? {
    val formattedValidator =
      validations.keys.firstOrNull { it is FormattedTextValidator } as? FormattedTextValidator
    return if (formattedValidator != null) {
      formattedValidator.currentValue.get()
    } else {
      currentValue()?.toString()
    }
  }

  fun currentValue(): T? {
    return value.get()
  }

  fun valueOrDefault(default: T): T {
    return currentValue() ?: default
  }

  fun allValid(): Boolean {
    // A missing text is tested as an empty string, so a validator that rejects empty input fails
    // an unset field.
    return validations.keys.all { it.matches(textValue() ?: "") }
  }

  fun markSubmitted() {
    validationEnabled.set(true)
  }

  fun valueOr(default: T): T = valueOrDefault(default)

  fun valueOrNull(): T? = currentValue()

  /** The current value (Java callers: getValue()). */
  fun getValue(): T? = currentValue()

  /** Sets every validator's flag from the current text and shows failures from now on. */
  fun validate() {
    val text = textValue() ?: ""
    validations.forEach { (validator, valid) -> valid.set(validator.matches(text)) }
    markSubmitted()
  }

  fun validate(name: String): ObservableBoolean {
    validate()
    return getRule(name)
  }

  val isValid: Boolean get() = validations.values.all { it.get() }

  /** The flag of the validator with that name (NOT_BLANK, ZIP, ALLOWED_SYMBOLS_TAG...). */
  fun getRule(name: String): ObservableBoolean = validations.entries.first { it.key.name == name }.value

  fun validity(name: String): ObservableBoolean = getRule(name)

  fun ruleValidity(name: String): ObservableBoolean = getRule(name)

  fun getRuleState(name: String): ObservableBoolean = getRule(name)

  fun checkRule(name: String): ObservableBoolean = getRule(name)

  fun validation(name: String): ObservableBoolean = getRule(name)

  fun get(): T? = value.get()

  /** Revalidates before the flags are read. */
  fun refresh() = validate()

  /** The value's field under the names the screens use. */
  @JvmField val text: ObservableField<T?> = value
  /** The value's field as the find care form binding reads it (inputText). */
  @JvmField val inputText: ObservableField<T?> = value
  val observable: ObservableField<T?> get() = value

  /** The failing validators' names (Java callers: errors). */
  @JvmField val errors: FailedValidationMessages = failedNames

  /** Binds this field to the edit text (validators, touched flag, value). */
  fun containedBy(editText: EditText?) = bindText(this, editText)

  fun requireValue(): T {
    // Throws IllegalStateException when the value is null; call only where a value is guaranteed.
    return currentValue() ?: error("Value must be present here!")
  }

  /** Whether the current text passes every validator, checked now (the HSA contribution account form's isValid()). */
  @JvmName("isValidNow")
  fun isValid(): Boolean = allValid()

  /** Shows this field's failed validations (validate: the flags from the current text, errors shown from now on). */
  fun showError() = validate()

  /** The current value (the HSA contribution account form's value()). */
  fun value(): T? = currentValue()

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
    fun bind(viewModel: FormViewModel<*>, editText: AutoSizeFontEditText?, form: ProfileFormState) =
      bindForm(viewModel, editText, form)

    @JvmStatic
    fun bind(viewModel: FormViewModel<*>, editText: EditText?) = bindText(viewModel, editText)

    @JvmStatic
    fun bindEditText(viewModel: FormViewModel<*>, editText: EditText?) = bindText(viewModel, editText)

    @JvmStatic
    fun bindSimple(viewModel: FormViewModel<*>, editText: EditText?) = bindText(viewModel, editText)

    @JvmStatic
    fun register(viewModel: FormViewModel<*>, editText: EditText?) = bindText(viewModel, editText)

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

/** Binds this field to the edit text (validators, touched flag, value). */
fun FormViewModel<*>.bindTo(editText: EditText?) = FormViewModel.bindText(this, editText)

/** Binds the validators to the field and keeps the form's tagged value (phone, mobile number, email) in step with it. */
private class FormUpdateRunnable(
  val formViewModel: FormViewModel<*>,
  val editText: AutoSizeFontEditText,
  val state: ProfileFormState,
) : Runnable {
  override fun run() {
    formViewModel.validations.forEach { (validator, valid) -> validator.bind(editText, valid) }
    editText.addTextChangedListener(FieldTagWatcher(formViewModel, editText, state))
  }
}

/** Binds the validators to the field and keeps the value in step with its text. */
private class ValueUpdateRunnable(val formViewModel: FormViewModel<*>, val editText: EditText) : Runnable {
  override fun run() {
    formViewModel.validations.forEach { (validator, valid) -> validator.bind(editText, valid) }
    editText.addTextChangedListener(NonEmptyWatcher(formViewModel))
    @Suppress("UNCHECKED_CAST")
    // An amount field's value is its amount, not its formatted text
  editText.doAfterTextChanged { (formViewModel as FormViewModel<Any?>).value.set(if (editText is com.zenrador.fismobile.view.CurrencyEditTextView) editText.getValue() else it?.toString()) }
  }
}
