/*
 * Drives a repayment pay form whose state lives in a RepaymentViewModel shared through the host
 * activity, so it outlives this fragment's view. onCreateView inflates the binding and hands it
 * the view model. onViewCreated binds the amount input, registers one validation callback,
 * installs the activity list adapter, observes the form and account-label results, wires the
 * buttons and only then requests the form. Form results are regrouped into dated sections for the
 * list, and any stale selection is dropped. submitPayment gates the submission request on mode,
 * amount and account, and onDestroyView undoes the callback registration and releases the binding.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView
import java.util.ArrayList
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.accountactivity2.AccountActivityAdapter2
import app.accountactivity2.DateDescendingComparator
import accountactivity.DateHeaders
import app.accountactivity2.PayButtonClickHandler
import app.accountactivity2.ServiceStartDateComparator
import app.beneficiaries.ActionClickListener
import app.base.ClickHandler
import app.fragment.FragmentClickListener
import app.databinding.TransferFormBinding
import dialog.showAlertDialog
import app.parallel.MoneyFormats
import app.norvelio.coroutines.RepaymentViewModel
import app.communications.ui.FilterCheckListener
import app.common.FormViewModel
import util.hide
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setHtmlText
import app.common.setHtmlText
import app.common.UiExtensionsKt.show
import app.common.show
import androidx.databinding.ObservableInt
import app.base.BaseBindingActivity
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayLambda as NoAccountDialogListener

/** The selection count is broadcast even when it is unchanged, so views bound to it refresh. */
private fun ObservableInt.notifyChanged(value: Int) {
    // ObservableInt.set fires only when the value differs, so an equal count goes through
    // notifyChange; e.g. a selection staying at 2 items still notifies.
    if (get() == value) notifyChange() else set(value)
}

/** A null text (no overpayment note loaded) clears the view. */
private fun TextView.setHtmlText(text: String?) = setHtmlText(text ?: "")

/**
 * The error dialog of the pay form: [negativeText] (index 0) and [positiveText] (index 1); the
 * listener gets the index of the tapped button.
 */
private fun BaseBindingActivity<*>.showErrorDialog(
    message: String,
    negativeText: String,
    positiveText: String,
    positiveClickListener: ((Int) -> Any?)?
) = showErrorDialog(message = message, button0 = negativeText, button1 = positiveText, listener = { positiveClickListener?.invoke(it) })

class NorveLioPayFragment : Fragment() {

    companion object {
        /** The first position of the pay form's lists. */
        const val DEFAULT_POSITION = 0
    }

    // Scoped to the activity as ViewModelStoreOwner, so every fragment of that activity sees the
    // same amount and selection state; lazy means the first access, in onCreateView, creates or
    // fetches it.
    val viewModel: RepaymentViewModel by lazy {
        getSharedViewModel(RepaymentViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    // Non-null only between onCreateView and onDestroyView, which is why every use goes through a
    // safe call.
    @JvmField
    var binding: TransferFormBinding? = null

    // Registered on both partAmount's observable and amountState, so any change to either re-runs
    // these checks; the two error checks are independent of the button state below.
    val amountPropertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

            val partAmountSource = viewModel.amountState.partAmount
            val partAmount = viewModel.amountState.partAmount.currentValue()
            val selectedDebitAccount = viewModel.amountState.selectedAccount

            // Example: with repayableDueAmount 120.0, an entry of 150.0 shows the error quoting
            // the due amount 120.0 formatted as currency.
            if (partAmount != null && partAmount > viewModel.repayableDueAmount) {
                val message = getString(
                    R.string.online_repayment_pay_amount_error,
                    MoneyFormats.plainCurrencyFormat.format(viewModel.repayableDueAmount)
                )

                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)
                    ?.setError(message)
            }

            if (partAmount == null || partAmount == 0.0) {
                val message = getString(
                    R.string.online_repayment_pay_amount_zero_error,
                    MoneyFormats.plainCurrencyFormat.format(0.0)
                )

                view?.findViewById<HorizontalLabeledContainerView>(R.id.online_repayment_amount_wrap)
                    ?.setError(message)
            }

            // The pay button follows the field's own validity and the chosen account, not the
            // messages set above.
            val enabled = partAmountSource.isValid && selectedDebitAccount != null
            view?.findViewById<TextView>(R.id.pay_now_part)?.isEnabled = enabled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        val lbinding =
            TransferFormBinding.inflate(
                inflater,
                container,
                false
            )
        binding = lbinding

        // Gives the layout's binding expressions access to the shared state.
        lbinding.viewModel = viewModel

        return lbinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers so the views reflect any selection the shared view model kept
        // from an earlier view.
        updateSelectionViews()

        @Suppress("NAME_SHADOWING") val viewModel = this.viewModel
        val amountState = viewModel.amountState

        FormViewModel.bind(amountState.partAmount, binding?.amountInput)
        // The callback is one field instance, so removing it before adding keeps a recreated view
        // from registering it twice on the longer-lived view model.
        amountState.partAmount.observable.removeOnPropertyChangedCallback(amountPropertyCallback)
        amountState.removeOnPropertyChangedCallback(amountPropertyCallback)
        amountState.partAmount.observable.addOnPropertyChangedCallback(amountPropertyCallback)
        amountState.addOnPropertyChangedCallback(amountPropertyCallback)

        val view = binding?.itemList
        view?.adapter = AccountActivityAdapter2(this, viewModel.amountState.activityState)

        // Four handlers in order: result, loading start, loading end and error.
        viewModel.formResults.observe(
            viewLifecycleOwner,
            { c ->
                synchronized(viewModel.amountState.activityState) {
                    viewModel.amountState.activityState.accountActivityItems =
                        c?.accountActivity ?: emptyList()
                    // Any selected item missing from the new list clears the whole selection; e.g.
                    // selected A and B with new items A and C leaves nothing selected, not just A.
                    if (viewModel.amountState.activityState.selectedItems.isNotEmpty() && !viewModel.amountState.activityState.accountActivityItems.containsAll(
                            viewModel.amountState.activityState.selectedItems
                        )
                    ) {
                        viewModel.amountState.activityState.selectedItems.clear()
                    }
                    // Always notified, even if the size is unchanged, so bound views refresh after
                    // new items arrive.
                    viewModel.amountState.activityState.changeRegistry.notifyChanged(
                        viewModel.amountState.activityState.selectedItems.size
                    )
                }
                binding?.itemList?.let {
                    (it.adapter as? AccountActivityAdapter2)?.apply {
                        // Items grouped by day, each group preceded by its date header
                        val items = ArrayList<Any>()
                        // Items with neither a service start date nor a settlement date share the
                        // null key.
                        activityState.accountActivityItems
                            .groupBy { item ->
                                (item.serviceStartDate ?: item.settlementDate)?.let { date ->
                                    Calendar.getInstance().apply {
                                        // Zeroing minute, second and millisecond and fixing
                                        // HOUR_OF_DAY to 3 puts every time on one day onto the
                                        // same key, so grouping happens by calendar day.
                                        time = date
                                        set(Calendar.HOUR_OF_DAY, 3)
                                        set(Calendar.MINUTE, 0)
                                        set(Calendar.SECOND, 0)
                                        set(Calendar.MILLISECOND, 0)
                                    }.time
                                }
                            }
                            .toSortedMap(DateDescendingComparator())
                            .forEach {
                                // The null group becomes a section under the DateHeaders.UNKNOWN
                                // header.
                                val date =
                                    it.key ?: DateHeaders.UNKNOWN
                                items.add(date)
                                items.addAll(
                                    it.value.sortedWith(
                                        ServiceStartDateComparator()
                                    )
                                )
                            }
                        // The whole list is replaced, so a full refresh is issued rather than
                        // item-level changes.
                        this.items = items
                        notifyDataSetChanged()
                    }
                    // Undoes the hide done by the loading handler below.
                    it.show()
                }
                binding?.labelView?.setHtmlText(c?.avoidOverpaymentText)

                // A loaded form without a bank account offers Back and Setup; a null result skips
                // this.
                if (c != null && c.bankAccount == null) {
                    showAlertDialog(
                        R.string.online_repayment_pay_no_account_error,
                        options = intArrayOf(R.string.back, R.string.setup),
                        listener = NoAccountDialogListener(this)
                    )
                }
            },
            {
                // The list stays hidden until a result arrives and the success handler shows it
                // again.
                requireBaseActivityFromFragment().showLoadingIndicator()
                binding?.itemList?.hide()
            },
            { requireBaseActivityFromFragment().dismissLoadingIndicator() },
            {
                requireBaseActivityFromFragment().apply {
                    // The server's description is preferred; the handler receives the tapped
                    // button's index, 0 for Back and 1 for Retry.
                    showErrorDialog(
                        message = it?.errorResponse?.description
                            ?: getString(R.string.unknown_error_message),
                        negativeText = getString(R.string.back),
                        positiveText = getString(R.string.retry),
                        positiveClickListener = PayButtonClickHandler(this@NorveLioPayFragment)
                    )
                }

                Log.e(
                    NorveLioPayFragment::class.java.canonicalName,
                    "Error loading transactions: $it"
                )
            }
        )

        // The listener gets this fragment and the value 1.
        binding?.optionsGroup?.setOnCheckedChangeListener(FilterCheckListener(this, 1))

        viewModel.accountLabel.observe(
            viewLifecycleOwner,
            {
                // A null label is stored as an empty string before moving on to the preview
                // screen, so navigation happens only once the label arrives.
                amountState.amountInput = it ?: ""
                requireBaseActivityFromFragment().dismissLoadingIndicator()
                navigateTo(R.id.repayment_preview)
            },
            { requireBaseActivityFromFragment().showLoadingIndicator() },
            onError = {
                requireBaseActivityFromFragment().dismissLoadingIndicator()
                Log.e(
                    NorveLioPayFragment::class.java.canonicalName,
                    "Error getting auth text: $it"
                )
            }
        )

        // Each of the three buttons gets its own handler built with this fragment and a distinct
        // integer.
        binding?.primaryButton?.setOnClickListener(ActionClickListener(this, 21))

        binding?.secondaryButton?.setOnClickListener(ClickHandler(26, this))

        binding?.tertiaryButton?.setOnClickListener(FragmentClickListener(this, 24))

        updateSubtitle()

        // Issued last, after every observer is registered, so the loading, result and error states
        // reach them.
        viewModel.requestPayForm()
    }

    // With pageSize 5, 0 selected hides the value and disables the third button, 3 hides it and
    // enables the button, 5 shows it and enables the button, and 6 shows it and disables the
    // button.
    fun updateSelectionViews() {

        with(viewModel.amountState.activityState) {
            when {
                selectedItems.isEmpty() -> {
                    binding?.valueView?.visibility = View.GONE
                    binding?.tertiaryButton?.isEnabled = false
                }
                // Here the size is at least pageSize, so the value view always becomes visible and
                // the button is enabled only at exactly pageSize.
                selectedItems.size > pageSize || selectedItems.size >= pageSize -> {
                    binding?.valueView?.visibility =
                        if (selectedItems.size < pageSize) View.GONE else View.VISIBLE
                    binding?.tertiaryButton?.isEnabled = selectedItems.size <= pageSize
                }
                else -> {
                    binding?.valueView?.visibility = View.GONE
                    binding?.tertiaryButton?.isEnabled = true
                }
            }
        }
    }

    // No checked button gives a checkedRadioButtonId of -1, which falls to the nothing-selected
    // subtitle.
    fun updateSubtitle() {
        binding?.sectionView?.let { subtitleView ->
            val checkedId = binding?.optionsGroup?.checkedRadioButtonId
            subtitleView.setSubTitle(
                when (checkedId) {
                    R.id.repay_by_transaction -> R.string.online_repayment_subtitle_by_transaction
                    R.id.repay_by_amount -> R.string.online_repayment_subtitle_by_amount
                    else -> R.string.online_repayment_subtitle_nothing_selected
                }
            )
        }
    }

    // TRANSACTION mode skips the amount check; other modes need 0 < amount <= fullAmount, e.g.
    // with fullAmount 200.0, 200.0 passes while 0.0 and 200.01 fail. A missing debit account also
    // fails, and a failure calls onError without sending a request.
    fun submitPayment(
        mode: RepaymentViewModel.PayAmountMode,
        amount: Double,
        onError: () -> Unit
    ) {
        val selectedAccount = viewModel.amountState.selectedAccount
        val valid =
            when (mode) {
                RepaymentViewModel.PayAmountMode.TRANSACTION -> true
                else -> amount > 0.0 && amount <= viewModel.amountState.fullAmount
            }

        if (valid && selectedAccount != null) {
            viewModel.requestRepaySubmission(amount)
        } else {
            onError.invoke()
        }
    }

    // The view model outlives the view, so the callback is removed and the binding dropped before
    // super; otherwise later changes would run against a destroyed view.
    override fun onDestroyView() {
        viewModel.amountState.partAmount.observable.removeOnPropertyChangedCallback(amountPropertyCallback)
        viewModel.amountState.removeOnPropertyChangedCallback(amountPropertyCallback)
        binding = null
        super.onDestroyView()
    }
}
