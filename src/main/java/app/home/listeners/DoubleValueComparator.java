package app.home.listeners;

import java.util.Comparator;

import app.encoding2.CollectionUtils;

// Orders numbers by their double value, largest first.
public final class DoubleValueComparator<T> implements Comparator {
    /**
     * Arguments are swapped to give descending order; both must be Numbers or a ClassCastException
     * is thrown.
     */
    @Override
    public final int compare(Object left, Object right) {
        return CollectionUtils.compareValues(((Number) right).doubleValue(), ((Number) left).doubleValue());
    }
}
