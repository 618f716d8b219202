/*
 * Entry-set view over a CompactMap that reads and writes the map's own state. When delegateOrNull
 * returns a map, every operation is passed to that map's entry set. Otherwise, operations work
 * directly on the parallel arrays: table, entries, keyArray and valueArray.
 */
package app.encoding;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final CompactMap backing;

    @Override
    public final boolean contains(Object obj) {
        Map delegateOrNull = this.backing.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.entrySet().contains(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Matching is by key first; -1 means the key is absent, so the value is not compared.
        int index = this.backing.indexOf(entry.getKey());
        if (index == -1) {
            return false;
        }
        Object[] values = this.backing.valueArray;
        values.getClass();
        // Objects.equals treats two nulls as equal, so a null value matches a null stored value.
        return java.util.Objects.equals(values[index], entry.getValue());
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean remove(Object obj) {
        Map delegateOrNull = this.backing.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        CompactMap map = this.backing;
        Map.Entry entry = (Map.Entry) obj;
        // An unallocated map holds no entries, so there is nothing to remove.
        if (map.isUnallocated()) {
            return false;
        }
        // the low five bits of metadata hold the table's bit size, the rest counts modifications
        int mask = (1 << (map.metadata & 31)) - 1;
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = map.table;
        table.getClass();
        int[] entries = map.entries;
        entries.getClass();
        Object[] keys = map.keyArray;
        keys.getClass();
        Object[] values = map.valueArray;
        values.getClass();
        // removeFromTable removes the slot only when both key and value match. It returns the
        // index it freed, or -1 when it found no match.
        int index = HashTableUtil.removeFromTable(key, value, mask, table, entries, keys, values);
        if (index == -1) {
            return false;
        }
        // moveLastEntry runs before count is decremented, so it still sees the removed entry
        // counted.
        map.moveLastEntry(index, mask);
        map.count--;
        // Adding 32 leaves bits 0 to 4 unchanged and raises the modification count by one. For
        // example, 100 becomes 132, and 132 & 31 is still 4.
        map.metadata += 32;
        return true;
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator;
        Map delegateOrNull = this.backing.delegateOrNull();
        if (delegateOrNull != null) {
            iterator = delegateOrNull.entrySet().iterator();
        } else {
            // EntryIterator walks the backing map's arrays directly.
            iterator = new EntryIterator(this.backing);
        }
        return iterator;
    }

    public EntrySet(CompactMap map) {
        super();
        this.backing = map;
    }
}
