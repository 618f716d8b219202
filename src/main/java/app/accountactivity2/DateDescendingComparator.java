package app.accountactivity2;

import java.util.Comparator;
import java.util.Date;

import app.encoding2.CollectionUtils;

public final class DateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object date2Param, Object date1Param) {
        return CollectionUtils.compareValues((Date) date1Param, (Date) date2Param);
    }
}
