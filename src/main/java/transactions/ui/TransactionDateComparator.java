/*
 * Orders Transaction objects by date, newest first, because the arguments are swapped before
 * compareValues; transactions with a null date sort after all dated ones.
 */
package transactions.ui;

import kotlin.comparisons.ComparisonsKt;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Comparator;

public final class TransactionDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Transaction) obj2).getDate(), ((Transaction) obj).getDate());
    }
}
