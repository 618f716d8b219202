/*
 * A read-only list of map entries, built on demand from the interleaved key/value array of an
 * ImmutableEntrySet.
 */
package app.encoding2;

import java.util.AbstractMap;
import util.parcel.ParcelUtils;

public final class EntryListView extends ImmutableList {
  public final ImmutableEntrySet map;

  public EntryListView(ImmutableEntrySet map) {
    this.map = map;
  }

  @Override
	public final Object get(int index) {
    ImmutableEntrySet map = this.map;
    ParcelUtils.checkElementIndexAlt(index, map.size);
    // Entry i occupies slots 2i and 2i+1, so index 3 reads key slot 6 and value slot 7; each call
    // builds a new entry object, and a null key or value throws NullPointerException.
    int offset = index + index;
    Object[] keysAndValues = map.keysAndValues;
		Object key = keysAndValues[offset];
    key.getClass();
		Object value = keysAndValues[offset + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
	public final int size() {
    return map.size;
  }
}
