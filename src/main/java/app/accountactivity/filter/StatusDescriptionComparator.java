/*
 * Orders activity items by status description using compareValues, under which a null description
 * sorts before any non-null one.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;


public final class StatusDescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AccountActivityItem) t).getStatusDescription(), ((AccountActivityItem) t2).getStatusDescription());
    }
}
