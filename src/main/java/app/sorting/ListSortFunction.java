/*
 * Sorts notification center items by the date that NotificationAdapter gives each one.
 */
package app.sorting;

import app.communications.ui.NotificationAdapter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The notification center's order for all items (kind 1, the one NotificationAdapter uses):
 * messages and opportunities together, newest first by NotificationAdapter.getSortDate, as the
 * message-only and opportunity-only comparators order theirs.
 */
public final class ListSortFunction implements Comparator<Object> {
    public final int kind;
    public final NotificationAdapter adapter;

    public ListSortFunction(int kind, NotificationAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final int compare(Object a, Object b) {
        // b comes before a, so dates run newest first. compareValues puts null below any date, so
        // items without a date sort last.
        return ComparisonsKt.compareValues(NotificationAdapter.getSortDate(b), NotificationAdapter.getSortDate(a));
    }
}
