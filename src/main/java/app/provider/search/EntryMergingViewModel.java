/*
 * Subclasses supply the previously loaded filter groups through loadEntries and receive the
 * updated list in onEntriesMerged, while mergeEntries ties the two together. Groups are matched by
 * titleRes and items by equal titles, but only among the existing group's selected children, and
 * the incoming items are changed in place.
 */
package app.provider.search;

import java.util.List;

import filterdialog.FilterGroupItem;
import filterdialog.FilterItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the values of matching filter items from the already loaded entries into the new
 * entries, then hands the new entries on.
 */
public abstract class EntryMergingViewModel extends BaseViewModel {

    public final void mergeEntries(List<FilterGroupItem> entries) {
        List<FilterGroupItem> loadedEntries = loadEntries();

        for (FilterGroupItem filterGroupItem : entries) {
            FilterGroupItem existingEntry = null;
            for (FilterGroupItem entry : loadedEntries) {
                // The first loaded group with the same titleRes wins; incoming groups without a
                // match keep their own values.
                if (entry.titleRes == filterGroupItem.titleRes) {
                    existingEntry = entry;
                    break;
                }
            }
            if (existingEntry != null) {
                for (FilterItem filterItem : filterGroupItem.children) {
                    FilterItem existingFilterItem = null;
                    for (FilterItem item : existingEntry.getSelectedChildren()) {
                        // areEqual also treats two null titles as equal.
                        if (Intrinsics.areEqual(item.title, filterItem.title)) {
                            existingFilterItem = item;
                            break;
                        }
                    }
                    if (existingFilterItem != null) {
                        filterItem.value = existingFilterItem.value;
                    }
                }
            }
        }
        // Called even when nothing matched, with the same list that was passed in.
        onEntriesMerged(entries);
    }

    /**
     * Returns any entries that have already been loaded.
     */
    public abstract List<FilterGroupItem> loadEntries();

    public abstract void onEntriesMerged(List<FilterGroupItem> entries);
}
