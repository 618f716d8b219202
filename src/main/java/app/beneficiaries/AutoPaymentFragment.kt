/*
 * Shows a two-choice radio screen that works through the view model of its parent
 * AccountPreferencesFragment. onViewCreated wires the first button to pop the back stack and
 * registers observers on refreshEvent and accountEvent. Only then does it launch the account load
 * into accountEvent, so the observers are already in place when results arrive. A loaded account
 * is stored on the view model and decides which radio button starts checked. Failures from either
 * event go to the base activity's showApiError.
 */
package app.beneficiaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.RadioChoiceBinding
import androidx.lifecycle.viewModelScope
import app.ui.observe
import app.provider.search.launch

class AutoPaymentFragment : BaseFragment() {
	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
	 * and every use here goes through a null-safe call.
	 */
	var binding: RadioChoiceBinding? = null

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
		binding = RadioChoiceBinding.inflate(inflater, group, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		binding?.apply {
			firstButton?.setOnClickListener { findNavController().popBackStack() }
		}

		accountViewModel.apply {
			// On success the parent is cast to AccountPreferencesFragment and asked to show this
			// fragment; the cast fails if the parent is of another type.
			refreshEvent.observe(viewLifecycleOwner, onSuccess = {
				(parentFragment as AccountPreferencesFragment).showChildFragment(this@AutoPaymentFragment)
			}, showSpinner = requireBaseActivityFromFragment()::showSpinner, hideSpinner = requireBaseActivityFromFragment()::hideSpinner, onFail = { this@AutoPaymentFragment.requireBaseActivityFromFragment().showApiError(it) })
		}

		binding?.apply {
			secondButton?.setOnClickListener(ActionClickListener(this@AutoPaymentFragment, 0))
		}

		val fragm = this@AutoPaymentFragment
		accountViewModel.accountEvent.observe(fragm.viewLifecycleOwner,
				onSuccess = { account ->
					if (account != null) {
						accountViewModel.account = account
					}

					binding?.also {
						it.radioGroup.setOnCheckedChangeListener(RadioHighlightListener())
						// Pre-selects the radio button that matches the account's claims crossover flag.
						if (app.common.hasFlag(accountViewModel.account.mccFlags, AccountDetailsMccFlags.MccFlagsClaimsCrossover.code)) {
							binding?.firstRadio?.isChecked = true
						} else {
							binding?.secondRadio?.isChecked = true
						}
					}
				}, showSpinner = requireBaseActivityFromFragment()::showSpinner, hideSpinner = requireBaseActivityFromFragment()::hideSpinner, onFail = { this@AutoPaymentFragment.requireBaseActivityFromFragment().showApiError(it) })

		// Loads the account currently held by the view model, in the view model's scope, so the
		// work is not tied to this view.
		accountViewModel.account.also { acc ->
			accountViewModel.accountEvent.launch(accountViewModel.viewModelScope, LoadAccountSuspendFunction(accountViewModel, acc, null))
		}
	}

	/**
	 * Read from the parent on every access rather than cached; the cast fails if there is no
	 * parent or the parent is of another type.
	 */
	val accountViewModel
		get() = (parentFragment as AccountPreferencesFragment).viewModel

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	companion object {
		const val DEFAULT_ORDER = 0
	}
}
