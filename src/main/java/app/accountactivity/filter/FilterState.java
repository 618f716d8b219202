/*
 * Observable holder for the filter groups currently applied, which start as an empty list, and for
 * the selected activity action.
 */
package app.accountactivity.filter;

import java.util.List;

import filterdialog.FilterGroupItem;
import kotlin.collections.EmptyList;
import ui.accountactivity.AccountActivityAction;

public final class FilterState extends androidx.databinding.BaseObservable {

    public List<FilterGroupItem> filters = EmptyList.INSTANCE;

    public AccountActivityAction selectedItem;
}
