/*
 * Shows the outcome of validating a bank account for direct deposit. It binds three amount fields
 * to a view model built for the account id in the navigation arguments, then watches that view
 * model's error message and loading values. Each value that arrives opens either a success dialog
 * or a failure dialog, and the failure path may pop this screen off the back stack once or twice.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.click.AccountValidationArgs
import app.click.DialogDismissListener
import app.common.bindTo
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.CurrencyFieldsBinding
import app.dialog.AlertDialogFragment
import app.fragment.ErrorMessages
import app.profile.HsaContributionViewModel
import com.fbas.fismobile.R
import app.logging.logError

class AccountValidationFragment : Fragment() {

  /**
   * A message containing "Validation was unsuccessful" gets the unsuccessful text and a listener
   * that leaves the screen in place. Null or any other message gets the generic failed text, and
   * closing that dialog pops back once, or twice when shouldPopTwice is set.
   */
  fun showValidationFailure(message: String?) {
    var limitExceedError = false
    if (message != null) {
      limitExceedError = message.contains("Validation was unsuccessful")
    }
    requireBaseActivityFromFragment(this).showErrorDialog(
        title = getString(R.string.profile_account_validation_failure),
        message = getString(if (limitExceedError) R.string.profile_account_validation_unsuccessful_message else R.string.profile_account_validation_failed_message),
        listener = { if (!limitExceedError) {
          this.popBackStack()
          if (navArgs.shouldPopTwice) this.popBackStack()
        }
        }
    )
  }

  /**
   * Parsed only on first use; if the fragment has no arguments bundle, that first access throws.
   */
  private val navArgs: AccountValidationArgs by NavArgsLazy(AccountValidationArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  // View model created with the account id from the navigation arguments
  private val hsaLazy = lazy<HsaContributionViewModel> {
    getKoin().rootScope.getViewModel(this, HsaContributionViewModel::class, null) {
      parametersOf(navArgs.accountId)
    }
  }

  private val hsaViewModel by hsaLazy

  private var binding: CurrencyFieldsBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Assigning the view model to the binding is its first access, so the view model is created
    // here during inflation.
    return CurrencyFieldsBinding.inflate(inflater, container, false)
      .apply { amount = hsaViewModel }
      .also { binding = it }
      .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hsaViewModel.chartData.amountOne
      .bindTo(binding?.amountFieldOne)
    hsaViewModel.chartData.amountTwo
      .bindTo(binding?.amountFieldTwo)
    hsaViewModel.chartData.amountThree
      .bindTo(binding?.amountFieldThree)

    hsaViewModel.hsaErrorMessage
      .observe(
          viewLifecycleOwner,
          {
            // Success requires the full success sentence inside the message; null and every other
            // text take the failure path.
            if (it != null && it.contains("Validation was successful. Now your direct deposit bank account is active.")) {
              showValidationSuccess(this)
            } else {
              showValidationFailure(it)
            }
          },
          requireBaseActivityFromFragment(this)::showSpinner,
          requireBaseActivityFromFragment(this)::hideSpinner
      ) { exception ->
        logError(ErrorMessages.appendError(requireBaseActivityFromFragment(this), exception, null, "Error in validation: ", exception))
      }

    hsaViewModel.loading
      .observe(
          viewLifecycleOwner,
          {
            // Only true counts as success; false and null both show the generic failure dialog and
            // its back stack pop.
            if (it == true) {
              showValidationSuccess(this)
            } else {
              showValidationFailure(null)
            }
          },
          requireBaseActivityFromFragment(this)::showSpinner,
          requireBaseActivityFromFragment(this)::hideSpinner
      ) { exception ->
        logError(ErrorMessages.appendError(requireBaseActivityFromFragment(this), exception, null, "Error in validation: ", exception))
      }
  }

  override fun onDestroyView() {
    // Cleared before super so the view is not held after teardown; the bindTo calls above take the
    // binding as nullable.
    binding = null
    super.onDestroyView()
  }

  companion object {
    const val ZERO = 0

    /**
     * Because it sits in the companion, it reaches strings and the host activity only through the
     * fragment argument; the dialog offers a single OK action handled by DialogDismissListener.
     */
    fun showValidationSuccess(fragment: AccountValidationFragment) {
      requireBaseActivityFromFragment(fragment).showDialogFragment(
          AlertDialogFragment.create(
              description = fragment.getString(R.string.profile_account_validation_success_message),
              title = fragment.getString(R.string.profile_account_validation_success),
              actions = arrayOf(
                  fragment.getString(android.R.string.ok)
              ),
              onActionClicked = DialogDismissListener(fragment)
          ),
          true
      )
    }
  }
}
