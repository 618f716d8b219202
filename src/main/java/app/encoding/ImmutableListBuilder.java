/*
 * Accumulates elements in a growable array and turns them into an ImmutableList. build passes the
 * live array and size to the ImmutableList constructor and sets copyOnWrite. Every later add or
 * addAll goes through ensureCapacity, which replaces the array with a fresh copy before writing,
 * so the built list's array is not written to. The array starts with room for 4 elements.
 */
package app.encoding;

import app.encoding2.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ImmutableListBuilder extends ImmutableBuilderBase {
    public boolean copyOnWrite;
    public Object[] elements = new Object[4];
    public int size = 0;

    public final void add(Object obj) {
        // getClass() throws NullPointerException on a null element before size or the array
        // change.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Collection collection) {
        if (collection instanceof Collection) {
            ensureCapacity(this.size + collection.size());
            // Capacity for the whole collection is reserved first. copyInto then writes into the
            // array starting at index size, and its return value becomes the new size.
            if (collection instanceof CopyableCollection) {
                CopyableCollection copyable = (CopyableCollection) collection;
                Object[] objArr = this.elements;
                this.size = copyable.copyInto(this.size, objArr);
                return;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final ImmutableList build() {
        ImmutableList access$000;
        this.copyOnWrite = true;
        Object[] objArr = this.elements;
        int i = this.size;
        Ordering ordering = ImmutableList.NATURAL;
        // An empty builder returns the shared EMPTY list and does not wrap the array.
        if (i == 0) {
            access$000 = ImmutableList.EMPTY;
        } else {
            access$000 = new ImmutableList(i, objArr);
        }
        return access$000;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // Grows to about 1.5 times plus one. For example, length 4 becomes 4 + 2 + 1 = 7.
            int i2 = length + (length >> 1) + 1;
            // If growth is still too small, round up to a power of two. For example, a need of 20
            // gives highestOneBit(19) = 16, doubled to 32.
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            // The doubled or grown length can overflow to a negative value, so it is clamped to
            // Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
        } else if (!this.copyOnWrite) {
            return;
        } else {
            this.elements = (Object[]) objArr.clone();
        }
        // Reached only after a copy, so the current array belongs to this builder alone.
        this.copyOnWrite = false;
    }
}
