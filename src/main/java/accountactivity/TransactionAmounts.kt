package accountactivity

import app.accountactivity.TransactionStatusKt
import com.zenrador.fismobile.repository.model.transaction.Transaction

/** The amount a row shows for the transaction (TransactionStatusKt.getDisplayAmount). */
val Transaction.displayAmount: Double
    get() = TransactionStatusKt.getDisplayAmount(this)
