/*
 * A key set view over a one-entry map that iterates and copies through a list of keys and tests
 * membership with a non-null map lookup.
 */
package app.encoding2;

import java.util.Iterator;

public final class KeySetView extends ImmutableSetBase {
  public final transient ImmutableMap map;
  public final transient ImmutableList list;

  public KeySetView(ImmutableMap map, SubArrayList list) {
    this.map = map;
    this.list = list;
  }

  @Override
	public final Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
	public final boolean contains(Object object) {
    return map.get(object) != null;
  }

  @Override
	public final int size() {
    // the backing map always holds a single entry
    ((SingleEntryMap) map).getClass();
    return 1;
  }

  @Override
	public final int copyInto(Object[] dest) {
    return list.copyInto(dest);
  }
}
