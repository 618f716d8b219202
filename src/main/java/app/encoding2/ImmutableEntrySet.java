/*
 * A set of a map's entries backed by an interleaved key/value array. Membership is tested by
 * looking the key up in the owning map, while iteration and copying both go through one list view
 * that is built on first need and then reused.
 */
package app.encoding2;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
  public final transient ImmutableMap map;
  public final transient Object[] keysAndValues;
  public final transient int size;

  public ImmutableEntrySet(ImmutableMap map, Object[] keysAndValues, int size) {
    this.map = map;
    this.keysAndValues = keysAndValues;
    this.size = size;
  }

  @Override
	public final int size() {
    return size;
  }

  @Override
	public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry whose value is null is never a member; otherwise its value must equal what the
      // owning map returns for its key.
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
	public final Iterator iterator() {
    // The list view is built on first use and cached, and copyInto shares the same cache.
    ImmutableList list = this.cachedAsList;
    if (list == null) {
      list = new EntryListView(this);
      this.cachedAsList = list;
    }
    return list.listIterator(0);
  }

  @Override
	public final int copyInto(Object[] dest) {
    ImmutableList list = this.cachedAsList;
    if (list == null) {
      list = new EntryListView(this);
      this.cachedAsList = list;
    }
    return list.copyInto(dest);
  }
}
