/*
 * Base for collections that reject add, addAll, remove, removeAll, retainAll and clear with
 * UnsupportedOperationException, while toArray fills arrays through subclass hooks. A subclass
 * over an array can return that array from getBackingArray, with start and end indices, so toArray
 * copies the range in one call; otherwise copyInto fills the array.
 */
package app.encoding2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    /**
     * toArray() passes this array, so an empty collection returns this shared array itself.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    abstract int copyInto(Object[] dst);

    @Override
    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called only when getBackingArray returns non-null, so such subclasses must override both
     * index methods.
     */
    int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    Object[] getBackingArray() {
        return null;
    }

    @Override
    @Deprecated
    public final boolean remove(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object[] toArray() {
        return this.toArray(EMPTY_ARRAY);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object[] toArray(Object[] dst) {
        Objects.requireNonNull(dst);
        int thisSize = this.size();
        // For example, size 5 with dst length 2 gives a new length-5 array of dst's runtime type.
        // A longer dst gets null in the slot right after the last element.
        if (dst.length < thisSize) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null)
                return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), dst.getClass());
            else {
                // The given array is too small, so allocate one of the same component type
                dst = (Object[]) (Array.newInstance(dst.getClass().getComponentType(), thisSize));
            }
        } else if (dst.length > thisSize)
            dst[thisSize] = null;
        copyInto(dst);
        return dst;
    }
}
