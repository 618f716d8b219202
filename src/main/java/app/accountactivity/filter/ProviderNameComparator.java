/*
 * Orders activity items by provider name using compareValues, under which a null name sorts before
 * any non-null one.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;


public final class ProviderNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AccountActivityItem) t).getProviderName(), ((AccountActivityItem) t2).getProviderName());
    }
}
