/*
 * Presents a multimap's key-to-collection map as a Map. Writes reach back into the owning
 * EmptyListHolder. Lookups go to backingMap and catch ClassCastException and NullPointerException,
 * so an unusable key gives false or null instead of an exception. get wraps each value list in a
 * WrappedCollection, or a RandomAccessWrappedCollection for random-access lists, tied to the
 * multimap and the key. clear and remove lower the holder's totalSize by the size of each
 * collection they drop.
 */
package app.encoding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends AbstractMultimap {
    /**
     * Either the holder's own map or another map of key-to-collection entries. clear compares the
     * two by identity.
     */
    public final transient Map backingMap;
    public final EmptyListHolder multimap;

    public MultimapAsMap(EmptyListHolder emptyListHolder, Map map) {
        this.multimap = emptyListHolder;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        EmptyListHolder multimap2 = this.multimap;
        Map map = multimap2.map;
        // When this view covers the holder's whole map, every collection and the map are cleared
        // directly and totalSize resets to zero. Otherwise entries are removed one at a time
        // through the iterator, which subtracts each size.
        if (this.backingMap == map) {
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            map.clear();
            multimap2.totalSize = 0;
            return;
        }
        MultimapEntryIterator entries = new MultimapEntryIterator(this);
        while (entries.hasNext()) {
            entries.next();
            entries.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.backingMap;
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // equals and hashCode follow backingMap, so this view equals any map holding the same
        // entries.
        if (this == obj || this.backingMap.equals(obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        Object value;
        Map map = this.backingMap;
        map.getClass();
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            value = null;
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        // Requires the holder to be an ArrayListBackedMultimap and the stored value to be a List.
        // Otherwise these casts throw ClassCastException.
        ArrayListBackedMultimap listMultimap = (ArrayListBackedMultimap) this.multimap;
        List list = (List) collection;
        return list instanceof RandomAccess ? new RandomAccessWrappedCollection(listMultimap, obj, list, null) : new WrappedCollection(listMultimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.multimap.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        // Removes the key and returns a new ArrayList holding its values. The copy is made before
        // the stored collection is cleared, so the caller still gets the values. For example,
        // removing a key with 3 values lowers totalSize by 3.
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        EmptyListHolder emptyListHolder = this.multimap;
        ArrayList removedValues = new ArrayList<>(3);
        removedValues.addAll(collection);
        int size = collection.size();
        emptyListHolder.totalSize -= size;
        collection.clear();
        return removedValues;
    }

    @Override
    public final int size() {
        // Counts keys, not the values stored under them.
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }
}
