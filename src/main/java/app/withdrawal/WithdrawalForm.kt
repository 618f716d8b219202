/*
 * Holds the bank account entry as observable form fields with their rules, plus a formValid flag
 * computed from them. Every field comes from field(), and the many extra properties are aliases of
 * the same five instances, so writing through one name changes the others. Declaration order
 * matters, because the confirm fields and formValid read fields declared above them during
 * initialisation. create copies a ProfileUser into a new form.
 */
package app.withdrawal

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.common.CommonRules
import app.common.CustomValidation
import app.common.EqualTextRule
import app.common.FormViewModel
import app.common.InputValidator
import app.common.RoutingNumberPredicate
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The bank account that withdrawals and direct deposits go to: account number, bank name and
 * routing number, each number entered twice, and the account type. The screens lay the five text
 * fields out in order (first: account number, second: its confirmation, third: bank name,
 * fourth: routing number, fifth: its confirmation).
 */
open class WithdrawalForm {
  @JvmField val accountNumber: FormViewModel<String> = field(CommonRules.notBlankRule())
  /**
   * Gets accountNumber's value holder, not its current text; accountNumber must be initialised
   * above this line or this line fails.
   */
  @JvmField val accountNumberConfirm: FormViewModel<String> =
    field(CommonRules.notBlankRule(), EqualTextRule(accountNumber.value))
  @JvmField val bankName: FormViewModel<String> = field(CommonRules.notBlankRule())
  @JvmField val routingNumber: FormViewModel<String> =
    field(CommonRules.notBlankRule(), CustomValidation("ROUTING_NUMBER_TAG", RoutingNumberPredicate.INSTANCE as (String) -> Boolean))
  @JvmField val routingNumberConfirm: FormViewModel<String> =
    field(CommonRules.notBlankRule(), EqualTextRule(routingNumber.value))
  /**
   * Starts at NONE, which formValid counts as no type chosen.
   */
  @JvmField val accountType: ObservableField<AccountType> = ObservableField(AccountType.NONE)

  // The bill pay screen also asks for the holder's name and SSN; they are not part of formValid.
  @JvmField val fullName: FormViewModel<String> = field(CommonRules.notBlankRule())
  @JvmField val socialSecurityNumber: FormViewModel<String> = field(CommonRules.notBlankRule())

  /** True once every rule of the five bank fields passes and an account type is chosen. */
  @JvmField val formValid: ObservableBoolean = object : ObservableBoolean(
    *(bankFields().flatMap { it.validations.values } + accountType).toTypedArray<Observable>()
  ) {
    // Recomputed on every get, not cached. The observables passed to the constructor are the ones
    // whose changes notify this flag's listeners.
    override fun get(): Boolean = bankFields().all { it.isValid } && accountType.get() != AccountType.NONE
  }

  private fun bankFields() = listOf(accountNumber, accountNumberConfirm, bankName, routingNumber, routingNumberConfirm)

  // The names the screens and bindings use for the same fields.
  @JvmField val firstField = accountNumber
  @JvmField val secondField = accountNumberConfirm
  @JvmField val thirdField = bankName
  @JvmField val fourthField = routingNumber
  @JvmField val fifthField = routingNumberConfirm
  @JvmField val bankAccountNumber = accountNumber
  @JvmField val accountNumberConfirmation = accountNumberConfirm
  @JvmField val accountBankName = bankName
  @JvmField val bankRoutingNumber = routingNumber
  @JvmField val accountRoutingNumber = routingNumber
  @JvmField val routingNumberConfirmation = routingNumberConfirm
  // The profile's withdrawal account screen: the bank name (shown unmasked) and the two
  // confirmation fields under the names that screen gives them.
  @JvmField val accountHolder = bankName
  /**
   * firstName and lastName are the account-number and routing-number confirmation fields, not name
   * fields, so setting firstName sets accountNumberConfirm.
   */
  @JvmField val firstName = accountNumberConfirm
  @JvmField val lastName = routingNumberConfirm
  val firstFieldValue: String? get() = firstField.value.get()
  val secondFieldValue: String? get() = secondField.value.get()
  val thirdFieldValue: String? get() = thirdField.value.get()
  val fourthFieldValue: String? get() = fourthField.value.get()
  val fifthFieldValue: String? get() = fifthField.value.get()

  companion object {
    // Each call spreads the rules into a new ArrayList, so no two fields share a rule list.
    private fun field(vararg rules: InputValidator) = FormViewModel<String>(arrayListOf(*rules), "")

    /** A form holding the user's saved bank account, each number also filled in as its confirmation. */
    @JvmStatic
    fun create(user: ProfileUser): WithdrawalForm = WithdrawalForm().apply {
      // Each saved number goes into both the entry and its confirmation, so the equality rules
      // compare equal text.
      accountNumber.value.set(user.bankAccountNumber)
      accountNumberConfirm.value.set(user.bankAccountNumber)
      bankName.value.set(user.bankName)
      routingNumber.value.set(user.bankRoutingNumber)
      routingNumberConfirm.value.set(user.bankRoutingNumber)
      // A saved type of NONE leaves formValid false until a type is picked.
      accountType.set(user.bankAccountType)
    }

    // A second name for create.
    @JvmStatic
    fun from(user: ProfileUser): WithdrawalForm = create(user)
  }
}
