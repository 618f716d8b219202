package accountactivity

import app.accountactivity.TransactionStatusKt
import com.zenrador.fismobile.repository.model.transaction.Transaction

/** The amount a row shows for the transaction (TransactionStatusKt.getDisplayAmount). */
val Transaction.displayAmount: Double
    get() = TransactionStatusKt.getDisplayAmount(this)

/** Whether a receipt may be added to the transaction (TransactionStatusKt.isReceiptUploadAllowed). */
val Transaction.isReceiptUploadAllowed: Boolean
    get() = TransactionStatusKt.isReceiptUploadAllowed(this)

/** The caption of a reimbursement method (ReimbursementMethodMapper.getReimbursementLabel). */
fun com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod.getReimbursementLabel(): Int =
    app.accountactivity.ReimbursementMethodMapper.getReimbursementLabel(this)
