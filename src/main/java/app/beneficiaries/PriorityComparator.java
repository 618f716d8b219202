/*
 * Sorts accounts by ascending priority through Kotlin compareValues, nulls first; it matches
 * AccountPriorityComparator and casts both arguments to Account.
 */
package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;


public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
