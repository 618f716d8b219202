/*
 * Read-only window of length elements into source, starting at fromIndex, with no copy of the
 * elements.
 */
package app.encoding2;

import util.parcel.ParcelUtils;

public final class ImmutableSubList extends ImmutableList {
  public final transient int fromIndex;
  public final ImmutableList source;
  public final transient int length;

  public ImmutableSubList(ImmutableList source, int fromIndex, int length) {
    this.source = source;
    this.fromIndex = fromIndex;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against this view's length before fromIndex shifts it into source.
    ParcelUtils.checkElementIndexAlt(index, length);

    int i = index + fromIndex;

    return source.get(i);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    ParcelUtils.checkPositionIndexesAlt(fromIndex, toIndex, length);

    // Rebases the range onto source, so nested views don't stack: a view starting at 2 asked for
    // subList(1, 3) becomes source.subList(3, 5).
    int offset = fromIndex + this.fromIndex;
    int len = toIndex - fromIndex;

    return source.subList(offset, offset + len);
  }

  @Override
  public final Object[] getBackingArray() {
    return source.getBackingArray();
  }

  @Override
  public final int getStartIndex() {
    return source.getStartIndex() + fromIndex;
  }

  @Override
  public final int getEndIndex() {
    return source.getStartIndex() + fromIndex + length;
  }
}
