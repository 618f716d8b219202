package app.encoding;

import app.encoding2.ImmutableList;

import java.util.AbstractMap;

/**
 * Read-only list view over a PackedMap. Each element is built on demand as an immutable key/value
 * entry read from the map's single interleaved array.
 */
public final class EntryList extends ImmutableList {
    public final PackedMap backing;

    public EntryList(PackedMap map) {
        super();
        this.backing = map;
    }

    @Override
    public final Object get(int index) {
        PackedMap backing = this.backing;
        // Index must lie in [0, count); anything else throws IndexOutOfBoundsException before the
        // array is touched.
        java.util.Objects.checkIndex(index, backing.count);
        // keys and values alternate in one array
        int keyIndex = index + index;
        Object[] keysAndValues = backing.keysAndValues;
        // For index 3, the key sits at slot 6 and the value at slot 7.
        Object key = keysAndValues[keyIndex];
        // These getClass calls throw NullPointerException when a slot holds null, so entries never
        // carry null keys or values.
        key.getClass();
        Object value = keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.backing.count;
    }
}
