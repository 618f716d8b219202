/*
 * A read-only list over every second slot of an array, starting at offset, that rejects null
 * elements when they are read.
 */
package app.encoding2;

import util.parcel.ParcelUtils;

public final class SubArrayList extends ImmutableList {
  public final transient Object[] elements;

  public final transient int offset;
  public final transient int length;

  public SubArrayList(int offset, int length, Object[] objects) {
    elements = objects;
    this.offset = offset;
    this.length = length;
  }

	@Override
	public final Object get(int index) {
    ParcelUtils.checkElementIndexAlt(index, length);
    // entries are stored as key/value pairs, so step by two from the offset
    Object result = elements[index + index + offset];
    result.getClass();
    return result;
  }

  @Override
	public final int size() {
    return length;
  }
}
