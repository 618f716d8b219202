/*
 * Pairs an account with a mutable selected flag. Equality, hash and text cover both fields, so the
 * same account counts as a different value once its selection changes.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item wrapper that tracks whether it is selected
 */
public final class Selectable<T> {
  public final T item;
  /**
   * Because this is mutable and part of hashCode, changing it while the object sits in a
   * hash-based set or map breaks lookups.
   */
  public boolean selected;

  public Selectable(Account item, boolean selected) {
    this.item = (T) item;
    this.selected = selected;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Selectable<?>)) {
      return false;
    }

    Selectable obj = (Selectable) other;

    if (!Intrinsics.areEqual(this.item, obj.item)) {
      return false;
    }

    return this.selected == obj.selected;
  }

  @Override
  public final int hashCode() {
    T data = this.item;
    int itemHash = (data == null) ? 0 : data.hashCode();
    int selectedHash = this.selected ? 1 : 0;

    // With an item hash of 10 and selected set, the result is 10 * 31 + 1 = 311; a null item
    // counts as 0.
    return itemHash * 31 + selectedHash;

  }

  @Override
  public final String toString() {
    boolean selected = this.selected;

    return "Selectable(item=" + this.item + ", selected=" + selected + ")";
  }
}
