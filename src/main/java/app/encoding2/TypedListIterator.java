package app.encoding2;

import java.util.Iterator;
import java.util.ListIterator;

/** A list iterator that doesn't support mutation. Do not mutate these iterators. */
public abstract class TypedListIterator implements ListIterator, Iterator {

  /** Always throws UOE. */
  @Deprecated
  public final void throwUnsupported() {
    throw new UnsupportedOperationException();
  }

  /** Always throws UOE. */
  @Override
  public final void remove() {
    throwUnsupported();
    // Never reached, because throwUnsupported() always throws first.
    throw null;
  }

  /** Always throws UOE. */
  @Override
  @Deprecated
  public final void add(Object e) {
    // Like set, this only throws, so the iterator cannot change its list.
    throwUnsupported();
  }

  /** Always throws UOE. */
  @Override
  @Deprecated
  public final void set(Object e) {
    throwUnsupported();
  }
}
