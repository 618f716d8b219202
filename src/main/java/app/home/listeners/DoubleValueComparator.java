package app.home.listeners;

import java.util.Comparator;


// Orders numbers by their double value, largest first.
public final class DoubleValueComparator<T> implements Comparator {
    /**
     * Arguments are swapped to give descending order; both must be Numbers or a ClassCastException
     * is thrown.
     */
    @Override
    public final int compare(Object left, Object right) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Number) right).doubleValue(), ((Number) left).doubleValue());
    }
}
