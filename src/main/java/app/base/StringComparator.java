/*
 * Orders strings with compareValues, which puts null before any non-null value and otherwise uses
 * natural string order.
 */
package app.base;

import java.util.Comparator;


public final class StringComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        return kotlin.comparisons.ComparisonsKt.compareValues(str, str2);
    }
}
