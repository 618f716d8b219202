package transactions.ui;

import app.encoding2.ResultKt;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Comparator;

/**
 * Arguments are swapped against compareDates, so transactions sort newest first.
 */
public final class TransactionDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ResultKt.compareDates(((Transaction) obj2).getDate(), ((Transaction) obj).getDate());
    }
}
