/*
 * A group of filter items under one title resource, with a FilterType and a collapsed flag that
 * the group view reads. A child counts as selected when its value is non-null; both
 * getSelectedChildren and hasSelectedChildren use that test. equals, hashCode and toString cover
 * the title, children, type and collapsed flag.
 */
package filterdialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.helpers.HashCombiner;

public final class FilterGroupItem {
    public final List<FilterItem> children;
    /**
     * collapsed is the only mutable field, and it takes part in equals and hashCode, so toggling
     * it changes both.
     */
    public boolean collapsed;
    public final FilterType filterType;
    public final int titleRes;

    // Bit 4 of the mask selects the default filter type, bit 8 marks the group as collapsed.
    public FilterGroupItem(int titleRes, List list, FilterType filterType2, int mask) {
        // Example: mask 12 gives an OR group that starts collapsed, whatever type was passed; mask
        // 0 keeps the given type and leaves the group expanded.
        if ((mask & 4) != 0) {
            filterType2 = FilterType.OR;
        }
        boolean collapsedFlag = (mask & 8) != 0;
        this.titleRes = titleRes;
        this.children = list;
        this.filterType = filterType2;
        this.collapsed = collapsedFlag;
    }

    /** The two-argument form the Kotlin callers use: an OR group (the default type), expanded. */
    public FilterGroupItem(int titleRes, List list) {
        this(titleRes, list, FilterType.OR, 0);
    }

    public FilterGroupItem() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterGroupItem)) {
            return false;
        }
        FilterGroupItem filterGroupItem = (FilterGroupItem) obj;
        return this.titleRes == filterGroupItem.titleRes && Objects.equals(this.children, filterGroupItem.children) && this.filterType == filterGroupItem.filterType && this.collapsed == filterGroupItem.collapsed;
    }

    public final ArrayList<FilterItem> getSelectedChildren() {
        ArrayList<FilterItem> selected = new ArrayList<>();
        for (FilterItem child : this.children) {
            if (child.value != null) {
                selected.add(child);
            }
        }
        return selected;
    }

    public final boolean hasSelectedChildren() {
        List<FilterItem> list = this.children;
        boolean found = false;
        // An empty children list returns false at once. Otherwise the scan stops at the first
        // child with a non-null value.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator<FilterItem> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                if (it.next().value != null) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        return found;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same four fields that equals compares.
        int combineHash = HashCombiner.combineHash(this.children, this.titleRes * 31, 31);
        return ((combineHash + this.filterType.hashCode()) * 31) + (this.collapsed ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "FilterDialogGroupItem(titleRes=" + this.titleRes + ", children=" + this.children + ", filterType=" + this.filterType + ", collapsed=" + this.collapsed + ")";
    }
}
