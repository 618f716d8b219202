/*
 * Exposes the entries of a one-entry map as a read-only set backed by a prebuilt list.
 */
package app.encoding;

import app.encoding2.ImmutableList;

import java.util.Iterator;

public final class SingletonEntrySet extends ImmutableSet {
   public final transient ImmutableMap map;
   public final transient ImmutableList entries;

   public SingletonEntrySet(ImmutableMap map, ArrayBackedList entries) {
      this.map = map;
      this.entries = entries;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] destination) {
      return this.entries.copyIntoArray(offset, destination);
   }

   @Override
   public final ListIteratorView unmodifiableIterator() {
      return this.entries.listIterator(0);
   }

   @Override
   public final boolean contains(Object obj) {
      // obj is passed to map.get as a key; it is not unpacked as an entry.
      return this.map.get(obj) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.entries.listIterator(0);
   }

   @Override
   public final int size() {
      ((SingletonMap)this.map).getClass();
      // The cast above throws unless map is a SingletonMap; otherwise the size is fixed at 1.
      return 1;
   }
}
