/*
 * Walks the backing map of a MultimapAsMap and yields each key as a ReadOnlyEntry, with its values
 * wrapped the same way MultimapAsMap.get wraps them. currentValues remembers the raw collection
 * from the last next, so that remove can drop the entry, subtract its size from the holder's
 * totalSize and clear it. remove is allowed once after each next. A call before any next, or a
 * second call, throws IllegalStateException.
 */
package app.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class MultimapEntryIterator implements Iterator {
    public final Iterator entryIterator;
    public final MultimapAsMap owner;
    /**
     * Null before the first next and after each remove. remove uses this as its guard.
     */
    public Collection currentValues;

    public MultimapEntryIterator(MultimapAsMap multimapAsMap) {
        this.owner = multimapAsMap;
        this.entryIterator = multimapAsMap.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        // The raw collection is kept, not the wrapper, so remove can size and clear the stored
        // values.
        this.currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        EmptyListHolder multimap = this.owner.multimap;
        Collection values = (Collection) entry.getValue();
        ArrayListBackedMultimap listMultimap = (ArrayListBackedMultimap) multimap;
        List list = (List) values;
        // Random-access lists get their own wrapper type.
        WrappedCollection wrapped = list instanceof RandomAccess ? new RandomAccessWrappedCollection(listMultimap, key, list, null) : new WrappedCollection(listMultimap, key, list, null);
        return new ReadOnlyEntry(key, wrapped);
    }

    @Override
    public final void remove() {
        boolean z;
        if (this.currentValues != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // The map entry is removed first. If the map iterator rejects the removal, totalSize
            // and the collection are left untouched.
            this.entryIterator.remove();
            EmptyListHolder multimap = this.owner.multimap;
            int size = this.currentValues.size();
            multimap.totalSize -= size;
            this.currentValues.clear();
            // Reset so that a second remove without a new next throws.
            this.currentValues = null;
            return;
        }
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
