/*
 * Orders accounts by ascending priority via Kotlin compareValues, where a null priority sorts
 * before any value; both arguments are cast to Account.
 */
package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;


public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
