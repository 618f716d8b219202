/*
 * Orders Date values newest first by passing the arguments to compareValues in swapped order,
 * which also puts null dates after all others.
 */
package app.accountactivity2;

import java.util.Comparator;
import java.util.Date;


public final class DateDescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object date2Param, Object date1Param) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Date) date1Param, (Date) date2Param);
    }
}
