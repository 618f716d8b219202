/*
 * Shows the details of one transaction and lets the user attach receipts to it. Three view models,
 * resolved against the hosting activity, supply the transaction, the account and the receipt
 * uploads. Three result launchers, registered when the fragment is built, hand a picked or
 * captured file to the receipt view model. onViewCreated fills the amount rows and the add-receipt
 * menu, then observes the upload runner and the additional-info load; a successful upload reloads
 * the additional info, which refills the detail rows and the receipt list.
 */
package com.zenrador.fismobile.fragment.transactions

import accountactivity.displayAmount
import accountactivity.getReimbursementLabel
import accountactivity.isReceiptUploadAllowed
import ui.accountactivity.AccountActivityAction
import adapters.ReceiptAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.TypedIntentResultContract as CaptureContract
import app.base.UriResultContract
import app.base.IntentResultContract as DocumentContract
import app.claim.ClaimReceiptViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.reimbursementMethodFromInt
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import app.common.UiExtensionsKt.registerForResult
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.TransactionDetailBinding
import app.parallel.DateFormats.shortDateParser
import dates.toLocalDate
import app.fragment.ErrorMessages
import java.util.Date
import app.common.FormatUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.menu.HorizontalMenuItem
import app.receipt.ReceiptDialogViewModel
import app.transaction.TransactionDetailViewModel
import transactions.ui.AddReceiptLambda
import transactions.ui.ReceiptItemClickLambda
import transactions.ui.ReceiptUploadDateComparator

class TransactionDetailsFragment : Fragment() {
    /**
     * Resolved on first access with the activity as the store owner, so it is shared with the
     * activity's other screens; it must not be touched before the fragment is attached, or the
     * cast of a null activity fails.
     */
    val transactionViewModel: TransactionDetailViewModel by lazy {
        getSharedViewModel(
            TransactionDetailViewModel::class, null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    /**
     * Shared with the activity in the same way as transactionViewModel.
     */
    val secondViewModel: ClaimReceiptViewModel by lazy {
        getSharedViewModel(
            ClaimReceiptViewModel::class, null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    /**
     * Built lazily by DetailsViewModelFactory with the activity supplied as store owner; its
     * uploadRunner drives the spinner and the reload after an upload.
     */
    val receiptViewModel: ReceiptDialogViewModel by lazy(
        DetailsViewModelFactory(this, { activity as ViewModelStoreOwner })
    )

    /**
     * Set in onCreateView and cleared in onDestroyView, so view updates go through safe calls and
     * do nothing while no view exists.
     */
    @JvmField
    var binding: TransactionDetailBinding? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as result registration requires. A null uri shows the
     * generic receipt error instead of uploading.
     */
    val contentLauncher = registerForResult(
        this,
        UriResultContract()
    ) { uri ->
        if (uri != null) {
            // The transaction is read when the result arrives, so the file goes to the transaction
            // shown at that moment.
            val transaction = transactionViewModel.getTransaction()
            receiptViewModel.uploadReceiptFile(
                uri,
                transaction
            )
        } else {
            requireBaseActivityFromFragment().showErrorText(getString(R.string.receipt_dialog_error))
        }
    }

    /**
     * Both the result and its data must be non-null before the data is uploaded; otherwise the
     * same receipt error is shown.
     */
    val documentLauncher = registerForResult(
        this,
        DocumentContract()
    ) { result ->
        if (result != null && result.data != null) {
            val transaction = transactionViewModel.getTransaction()
            receiptViewModel.uploadReceiptFile(
                result.data!!,
                transaction
            )
        } else {
            requireBaseActivityFromFragment().showErrorText(getString(R.string.receipt_dialog_error))
        }
    }

    /**
     * Unlike the other two launchers, this one passes its data to addReceiptToTransaction rather
     * than uploadReceiptFile.
     */
    val captureLauncher = registerForResult(
        this,
        CaptureContract(0)
    ) { result ->
        if (result != null && result.data != null) {
            val transaction = transactionViewModel.getTransaction()
            receiptViewModel.addReceiptToTransaction(
                result.data!!,
                transaction
            )
        } else {
            requireBaseActivityFromFragment().showErrorText(getString(R.string.receipt_dialog_error))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Leaves the fragment with a non-null arguments bundle even when it was created without
        // one.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root; the layout's transaction and listener variables are set before the view
        // is returned.
        return TransactionDetailBinding.inflate(inflater, container, false).apply {
            binding = this
            transaction = transactionViewModel.getTransaction()
            setListener(transactionViewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = transactionViewModel.getTransaction()

        // Claims accounts show the FX claim amounts instead of the display amount
        val isClaims = "CLAIMS" == transactionViewModel.accountType
        // A claims account with fxClaimStatusEnum NONE shows fXClaimReimbursedTotalAmt, and with
        // any other status it shows amount; every other account type shows displayAmount. The
        // check against "CLAIMS" is an exact, case-sensitive match.
        val amount = if (isClaims) {
            if (FXClaimStatusEnum.NONE == transaction.fxClaimStatusEnum) transaction.fXClaimReimbursedTotalAmt else transaction.amount
        } else {
            transaction.displayAmount
        }

        binding?.titleText?.text = FormatUtils.formatCurrency(amount)

        // The same formatted amount goes to both titleText and accountRow; the row takes a String,
        // hence toString().
        binding?.accountRow?.value = FormatUtils.formatCurrency(amount).toString()
        binding?.typeRow?.value = transactionViewModel.account?.displayHeader

        // The menu holds the single ADD_RECEIPT item and appears only when the transaction allows
        // receipt upload; otherwise it is hidden.
        if (transaction.isReceiptUploadAllowed) {
            binding?.menuView?.setVisibleOrGone(true)
            binding?.menuView?.updateMenuItems(
                true,
                mutableListOf(
                    HorizontalMenuItem(
                        AccountActivityAction.ADD_RECEIPT.titleRes,
                        AccountActivityAction.ADD_RECEIPT.iconRes,
                        AccountActivityAction.ADD_RECEIPT
                    )
                )
            )
            binding?.menuView?.onItemSelectedListener = AddReceiptLambda(this)
        } else {
            binding?.menuView?.setVisibleOrGone(false)
        }

        // Observed with viewLifecycleOwner, so callbacks stop once the view is gone. A successful
        // upload calls loadAdditionalInfo, which feeds the additionalInfo observer below and
        // rebuilds the receipt list.
        receiptViewModel.uploadRunner.observe(
            viewLifecycleOwner,
            onSuccess = {
                transactionViewModel.loadAdditionalInfo()
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                logError(ErrorMessages.appendError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error uploading receipt: ",
                        it
                    )
                )
            }
        )

        transactionViewModel.additionalInfo.observe(
            viewLifecycleOwner,
            onSuccess = { info ->

                val updatedTransaction = transactionViewModel.getTransaction()

                val isCard = updatedTransaction.transactionType == TransactionType.CARD

                if (info == null) {

                    // With no additional info, only card transactions get a row value, a fixed
                    // Yes.
                    if (isCard) {
                        binding?.referenceRow?.value = getString(R.string.Yes)
                    }
                } else {
                    val status = reimbursementMethodFromInt(info.reimbMethod)
                    // A reimbursement method of NONE skips the status, date, check number and
                    // reference rows. The merchant, scc and receipt list below are still filled.
                    if (status != ReimbursementMethod.NONE) {
                        binding?.statusRow?.value = getString(status.getReimbursementLabel())

                        // A null reimbDate leaves dateRow null rather than showing a formatted
                        // date.
                        binding?.dateRow?.value = info.reimbDate?.toLocalDate()?.let { shortDateParser.format(it) }

                        if (status == ReimbursementMethod.CHECK) {
                            binding?.merchantRow?.value =
                                info.checkTraceNum
                        }
                        // referenceRow reads Yes only when isPayProvider is exactly true; false or
                        // null gives No.
                        if (isCard) {
                            binding?.referenceRow?.value = getString(
                                if (info.isPayProvider == true) R.string.Yes
                                else R.string.No
                            )
                        }
                    }
                    binding?.amountRow?.value = info.merchantName

                    binding?.noteRow?.value = info.scc

                    // Sorting runs before the mapping, so the comparator sees the original,
                    // possibly null, upload dates. A missing date becomes Date(0), the epoch, only
                    // in the list item.
                    val items = info.receiptsInfo
                        ?.sortedWith(ReceiptUploadDateComparator())
                        ?.map {
                            ReceiptItem(date = it.uploadDate ?: Date(0), fileKey = it.fileKey)
                        }
                        ?.toMutableList()

                    // Receipts are only listed when there are any
                    if (!items.isNullOrEmpty()) {
                        // Each load with receipts installs a fresh adapter and a horizontal layout
                        // manager; when there are no receipts, the list keeps whatever it had.
                        val adapter = ReceiptAdapter(
                            items,
                            ReceiptItemClickLambda(this)
                        )

                        binding?.itemsList?.adapter = adapter

                        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                        binding?.itemsList?.layoutManager = layoutManager
                    }
                }

                binding?.categoryRow?.value = updatedTransaction.hsaTransactionType

                val showUpdated = (
                        if (updatedTransaction.isFX)
                            updatedTransaction.fxClaimStatusEnum == FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT
                        else updatedTransaction.transactionType == TransactionType.CARD && !updatedTransaction.hasReceipt && updatedTransaction.isReceiptUploadAllowed
                        )

                if (showUpdated) {
                    // FX transactions show the text when their claim status is
                    // ELIGIBLE_FOR_REIMBURSEMENT. Other transactions show it only when they are
                    // card transactions with no receipt yet and upload allowed, for example a card
                    // purchase awaiting its first receipt.
                    binding?.updatedText?.visibility = View.VISIBLE
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                logError(ErrorMessages.appendError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error loading additional info: ",
                        it
                    )
                )
            }
        )

        // Started only after both observers are registered on this view.
        transactionViewModel.loadAdditionalInfo()
    }

    override fun onResume() {
        super.onResume()

        // Clears the menu selection each time the fragment resumes, for example after returning
        // from a picker or the camera, so ADD_RECEIPT can be chosen again.
        binding?.menuView?.clearSelection()
    }

    override fun onDestroyView() {
        // Dropping the binding before the view is destroyed stops the fragment from holding the
        // old view tree.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The unused flags argument the Java menu lambda reads. */
        const val NO_FLAGS = 0
    }
}
