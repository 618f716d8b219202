/*
 * Bidirectional cursor over an ImmutableList, holding a position from 0 to size; size is read
 * once, at construction.
 */
package app.encoding2;

import java.util.NoSuchElementException;
import util.parcel.ParcelUtils;

public final class ImmutableListIterator extends TypedListIterator {
  public final ImmutableList list;
  public final int size;
  public int index;

  public ImmutableListIterator(ImmutableList list, int index) {
    int size = list.size();

    ParcelUtils.checkPositionIndex(index, size);

    this.size = size;
    this.index = index;
    this.list = list;
  }

  @Override
  public final boolean hasNext() {
    return canAdvance();
  }

  @Override
  public final Object next() {
    return takeNext();
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final boolean hasPrevious() {
    return canRewind();
  }

  @Override
  public final Object previous() {
    return takePrevious();
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }

  public final boolean canAdvance() {
    return index < size;
  }

  public final boolean canRewind() {
    return index > 0;
  }

  /**
   * Returns the element at the cursor, then moves forward: at index 0 in a two-element list it
   * yields get(0) and leaves index at 1. At index == size it throws NoSuchElementException.
   */
  public final Object takeNext() {
    if (canAdvance()) {
      int i = index ++;
      return list.get(i);
    }
    throw new NoSuchElementException();
  }

  /**
   * Moves back first and then reads, so previous() right after next() returns the same element.
   */
  public final Object takePrevious() {
    if (canRewind()) {
      int i = -- index;
      return list.get(i);
    }
    throw new NoSuchElementException();
  }
}
