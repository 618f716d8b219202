/*
 * Read-only Map base whose key, value and entry views are created lazily and cached in transient
 * fields. Each lazy path casts this to SingleEntryMap and builds its view from that map's values,
 * so any other subclass gets ClassCastException there. The mutators throw
 * UnsupportedOperationException, and a key counts as present only when get returns non-null.
 */
package app.encoding2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap implements Map, Serializable {

    /**
     * These views are cached on first use. Being transient, they are not serialized and are
     * rebuilt on demand after deserialization.
     */
    public transient KeySetView keySetView;
    public transient SubArrayList valuesView;
    public transient ImmutableEntrySet entrySetView;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key mapped to null reads as absent.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Shares the cached values view with values(). Contains goes through indexOf, so
        // containsValue(null) is false.
        ImmutableList view = this.valuesView;

        if (view == null) {
            SingleEntryMap map = (SingleEntryMap) this;
            SubArrayList created = new SubArrayList(1, 1, map.values);
            this.valuesView = created;
            view = created;
        }

        return view.contains(value);
    }

    @Override
    public final Set entrySet() {
        ImmutableEntrySet view = this.entrySetView;

        if (view == null) {
            SingleEntryMap map = (SingleEntryMap) this;
            view = new ImmutableEntrySet(map, map.values, 1);
            this.entrySetView = view;
        }

        return view;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof Map) {
            Map that = (Map) object;

            // Equality is delegated to the entry sets, so any Map with equal entries matches.
            return entrySet().equals(that.entrySet());
        }

        return false;
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        return (value != null) ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        // Builds and caches the entry view exactly as entrySet does.
        ImmutableEntrySet view = this.entrySetView;

        if (view == null) {
            SingleEntryMap map = (SingleEntryMap) this;
            view = new ImmutableEntrySet(map, map.values, 1);
            this.entrySetView = view;
        }

        int result = 0;

        // Adds up the entry hash codes, with a null entry counting as 0, as Map's hashCode rule
        // requires. The iterator is cast to ImmutableListIterator, so the entry set must iterate
        // with one.
        Iterator it = view.iterator();

        while (true) {
            ImmutableListIterator entries = (ImmutableListIterator) it;
            if (entries.hasNext()) {
                Object entry = entries.next();
                int entryHash;
                if (entry != null) {
                    entryHash = entry.hashCode();
                } else {
                    entryHash = 0;
                }

                result += entryHash;
            } else {
                break;
            }
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        // Always returns false: this map type is never reported as empty.
        return false;
    }

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;

        if (view == null) {
            SingleEntryMap map = (SingleEntryMap) this;
            // The keys view and the values view both wrap map.values. They differ only in
            // SubArrayList's first argument, which is 0 here and 1 for values.
            SubArrayList keys = new SubArrayList(0, 1, map.values);
            view = new KeySetView(map, keys);
            this.keySetView = view;
        }

        return view;
    }

    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // first stays 1 until an entry is written, so a separator goes only between entries,
        // giving {k=v} or {a=1, b=2}.
        int first = 1;
        // The initial capacity works out to min(8, 2^30) = 8; the builder grows past it as needed.
        long size = (long) 1 * 8;
        int estimatedLength = (int) Math.min(size, (long) 0x40000000);

        StringBuilder builder = new StringBuilder(estimatedLength);
        builder.append('{');

        Iterator it = entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();

            if (first == 0) {
                builder.append(", ");
            }

            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());

            first = 0;
        }

        builder.append('}');

        return builder.toString();
    }

    @Override
    public final Collection values() {
        SubArrayList view = this.valuesView;

        if (view == null) {
            SingleEntryMap map = (SingleEntryMap) this;
            view = new SubArrayList(1, 1, map.values);
            this.valuesView = view;
        }

        return view;
    }
}
