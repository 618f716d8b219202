/*
 * Immutable map with exactly one entry, kept as key then value in an array.
 */
package app.encoding2;

import java.util.Objects;

public final class SingleEntryMap extends ImmutableMap {
  public final transient Object[] values;

  public SingleEntryMap(Object[] values) {
    this.values = values;
  }

  @Override
  public final Object get(Object key) {
    if (key == null) {
      return null;
    }
    // values[0] is the key and values[1] the value; requireNonNull throws NullPointerException if
    // either slot is null.
    return Objects.requireNonNull(values[0]).equals(key) ? Objects.requireNonNull(values[1]) : null;
  }

  @Override
  public final int size() {
    return 1;
  }
}
