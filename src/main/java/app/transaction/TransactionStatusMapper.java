/*
 * Maps a Transaction to the TransactionStatusDisplay used when listing and filtering it. It
 * combines the transaction's status with its FX claim status through
 * TransactionStatusDisplay.Companion.resolve. One shared instance serves as the one-argument
 * function.
 */
package app.transaction;

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transactions.ui.TransactionStatusDisplay;

public final class TransactionStatusMapper extends Lambda<TransactionStatusDisplay> implements Function1<Object, TransactionStatusDisplay> {
    public static final TransactionStatusMapper instance = new TransactionStatusMapper();

    public TransactionStatusMapper() {
        super(1);
    }

    @Override
    public TransactionStatusDisplay invoke(Object obj) {
        // A non-Transaction argument fails this cast, and null fails the check after it.
        Transaction transaction = (Transaction) obj;
        Intrinsics.checkNotNullParameter(transaction, "it");
        TransactionStatus status = transaction.getStatus();
        FXClaimStatusEnum fxClaimStatusEnum = transaction.getFxClaimStatusEnum();
        // Both values are passed exactly as read, so how a missing status is treated is up to
        // resolve.
        return TransactionStatusDisplay.Companion.resolve(status, fxClaimStatusEnum);
    }
}
