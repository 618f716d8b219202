/*
 * Sorts Account objects by ascending priority using compareValues. Both arguments must be Account
 * instances, or the cast fails.
 */
package app.common;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import com.zenrador.fismobile.repository.model.account.Account;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
