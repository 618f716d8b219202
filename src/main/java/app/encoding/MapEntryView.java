/*
 * Gives a Map.Entry view of one key in a FilteredMap, caching that key's slot index. When the map
 * exposes a delegate Map, reads and writes go straight to it. Otherwise the index is rechecked
 * before each array access, so the entry follows its key even when slots shift.
 */
package app.encoding;

import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends AbstractMapEntry {
    public final FilteredMap backing;
    public final Object key;
    public int index;

    /**
     * Captures the key at slot i now; later calls find the value by that key, not by i.
     */
    public MapEntryView(FilteredMap filteredMap, int i) {
        this.backing = filteredMap;
        Object[] keys = filteredMap.keys;
        keys.getClass();
        this.key = keys[i];
        this.index = i;
    }

    // Re-resolves the cached index when the backing map has changed.
    public final void refreshIndex() {
        int i = this.index;
        Object obj = this.key;
        FilteredMap filteredMap = this.backing;
        // The cached index is kept only if it is in range and the key stored there still equals
        // this key; an index of -1 always forces a lookup.
        if (i != -1 && i < filteredMap.size()) {
            Object[] keys = filteredMap.keys;
            keys.getClass();
            if (Objects.equals(obj, keys[this.index])) {
                return;
            }
        }
        Object notFound = FilteredMap.NOT_FOUND;
        this.index = filteredMap.indexOf(obj);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        FilteredMap filteredMap = this.backing;
        Map delegate = filteredMap.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // An index of -1 means the key is no longer present, so the value reads as null.
        if (i == -1) {
            return null;
        }
        Object[] values = filteredMap.values;
        values.getClass();
        return values[i];
    }

    @Override
    public final Object setValue(Object obj) {
        FilteredMap filteredMap = this.backing;
        Map delegate = filteredMap.delegate();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key is gone, setting a value adds it back through put and reports no previous
        // value.
        if (i == -1) {
            filteredMap.put(key, obj);
            return null;
        }
        Object[] values = filteredMap.values;
        values.getClass();
        // Keeps the old value so it can be returned, as Map.Entry.setValue requires.
        Object previous = values[i];
        int current = this.index;
        Object[] currentValues = filteredMap.values;
        currentValues.getClass();
        currentValues[current] = obj;
        return previous;
    }
}
