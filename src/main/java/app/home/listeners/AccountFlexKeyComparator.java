/*
 * Casts both arguments to Account and compares their flex keys through Kotlin's null-aware
 * compareValues.
 */
package app.home.listeners;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;


// Orders accounts by flex key, largest first.
public final class AccountFlexKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Passing right before left reverses the natural order, and a non-Account argument throws
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) right).getFlexKey(), ((Account) left).getFlexKey());
    }
}
