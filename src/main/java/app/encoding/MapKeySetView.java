/*
 * Exposes the keys of a FilteredMap as a live Set. Each call goes to the map, or to its delegate
 * Map's key set when one exists, so changes show on both sides.
 */
package app.encoding;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSet {
    public final FilteredMap backing;

    public MapKeySetView(FilteredMap filteredMap) {
        this.backing = filteredMap;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        FilteredMap filteredMap = this.backing;
        Map delegate = filteredMap.delegate();
        // Without a delegate, iteration walks the map's own key storage through
        // KeySequenceIterator.
        return delegate != null ? delegate.keySet().iterator() : new KeySequenceIterator(filteredMap);
    }

    @Override
    public final boolean remove(Object obj) {
        FilteredMap filteredMap = this.backing;
        Map delegate = filteredMap.delegate();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // Any result other than the NOT_FOUND marker is reported as a removal.
        if (filteredMap.removeEntry(obj) != FilteredMap.NOT_FOUND) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
