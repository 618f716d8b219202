/*
 * An immutable list over the first length slots of an array, with one shared empty instance; reads
 * reject null elements, and copies always land at the start of the destination.
 */
package app.encoding2;

import util.parcel.ParcelUtils;

public final class ArrayBackedList extends ImmutableList {
  public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);

  public final transient Object[] elements;

  /**
   * Number of live slots, counted from index 0; it can be smaller than elements.length, and
   * copyInto and get stop at it.
   */
  public final transient int length;

  public ArrayBackedList(int length, Object[] elements) {
    this.elements = elements;
    this.length = length;
  }

  @Override
	public final int copyInto(Object[] dst) {
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }

  @Override
	public final int getEndIndex() {
    return length;
  }

  @Override
	public final int getStartIndex() {
    return 0;
  }

  @Override
	public final Object[] getBackingArray() {
    return elements;
  }

  @Override
	public final Object get(int index) {
    ParcelUtils.checkElementIndexAlt(index, length);
    Object item = elements[index];
    // Calling getClass on a null element throws NullPointerException, so a null never reaches the
    // caller.
    item.getClass();
    return item;
  }

  @Override
	public final int size() {
    return length;
  }
}
