/*
 * Observable holder for the filter groups shown in the transaction filter dialog; items starts as
 * an empty list rather than null.
 */
package app.transaction;

import androidx.databinding.BaseObservable;

import java.util.List;

import filterdialog.FilterGroupItem;

import kotlin.collections.EmptyList;

public final class ItemsState extends BaseObservable {
    public List<FilterGroupItem> items;

    public ItemsState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = (List) emptyList;
    }
}
