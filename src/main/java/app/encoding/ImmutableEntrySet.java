/*
 * Presents the entries of an ImmutableMap as a read-only set. Iteration and array copying go
 * through an EntryList view that is created on first use and cached in the inherited cachedList
 * field. contains checks an entry against the map directly.
 */
package app.encoding;

import app.encoding2.ImmutableList;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        // The view is built lazily and reused by all three accessor methods, so later calls skip
        // the allocation.
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(offset, destination);
    }

    @Override
    public final ListIteratorView unmodifiableIterator() {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.cachedList;
        if (list == null) {
            list = new EntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        // size is taken from the caller rather than from entries.length.
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches. For example, the entry (k, 5) matches only
            // when map.get(k) equals 5.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
