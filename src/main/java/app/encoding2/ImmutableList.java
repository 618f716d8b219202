/*
 * Read-only List base that builds every query, iterator, sublist and equality check on the size()
 * and get(int) that subclasses supply; the index-based mutators here throw
 * UnsupportedOperationException. Iteration goes through ImmutableListIterator, and subList returns
 * ImmutableSubList views over the same elements. Lookups compare with equals, and null is never
 * found.
 */
package app.encoding2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import util.parcel.ParcelUtils;

public abstract class ImmutableList extends ReadOnlyCollection
        implements List, RandomAccess {

    /**
     * Returned by listIterator for any empty list instead of a new iterator; it sits at position 0
     * over ArrayBackedList.EMPTY.
     */
    public static final ImmutableListIterator emptyIterator =
            new ImmutableListIterator(ArrayBackedList.EMPTY, 0);

    @Override
    public int copyInto(Object[] dest) {
        int i;
        int size = size();

        for (i = 0; i < size; ++ i) {
            dest[i] = get(i);
        }

        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;

        if (obj != this) {
            boolean isList = obj instanceof List;
            boolean unequal = false;

            if (!isList) {
                return unequal;
            }

            List other = (List) obj;
            int size = this.size();

            if (size != other.size()) {
                return unequal;
            }

            int n = 0;

            // When the other list is RandomAccess, the elements are compared by index. Two
            // elements match if they are the same reference or if this side's equals accepts the
            // other, so null matches only null.
            if ((other instanceof RandomAccess)) {
                while (n < size) {
                    Object element1 = this.get(n);
                    Object element2 = other.get(n);

                    boolean eq;
                    if ((element1 == element2) || (element1 != null && element1.equals(element2))) {
                        eq = true;
                    } else {
                        eq = false;
                    }

                    if (!eq) {
                        return unequal;
                    }

                    ++n;
                }

                return equal;
            }

            // Otherwise both lists are walked in step; the final hasNext check also requires the
            // other iterator to be exhausted.
            ImmutableListIterator i1 = listIterator(0);
            Iterator i2 = other.iterator();

            while (i1.canAdvance()) {
                if (!i2.hasNext()) {
                    return unequal;
                }

                Object element1 = i1.takeNext();
                Object element2 = i2.next();

                boolean eq;

                if ((element1 == element2) || (element1 != null && element1.equals(element2))) {
                    eq = true;
                } else {
                    eq = false;
                }

                if (!eq) {
                    return unequal;
                }
            }

            return !i2.hasNext();
        }

        return equal;
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection missing) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        ParcelUtils.checkPositionIndexesAlt(fromIndex, toIndex, size());

        int len = toIndex - fromIndex;

        // A range as long as the whole list returns this list, and an empty range returns the
        // shared ArrayBackedList.EMPTY. Any other range gets a view: with size 5, subList(1, 4)
        // gives an ImmutableSubList at 1 with length 3.
        if (len == size()) {
            return this;
        }

        if (len == 0) {
            return ArrayBackedList.EMPTY;
        }

        return new ImmutableSubList(this, fromIndex, len);
    }

    @Override
    public final int hashCode() {
        // This is the same 31-based formula as List.hashCode: for the strings a and b (hash codes
        // 97 and 98) it is (1*31+97)*31+98 = 4066. A null element throws NullPointerException
        // here.
        int hashCode = 1;
        int size = size();

        for (int i = 0; i < size; ++ i) {
            hashCode = hashCode * 31 + get(i).hashCode();
        }

        return hashCode;
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        ParcelUtils.checkPositionIndex(index, size());

        if (isEmpty()) {
            return emptyIterator;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        int i;

        // A null argument returns -1 at once, so contains(null) is false. Otherwise obj.equals
        // decides, and the first match wins.
        if (obj == null) {
            i = -1;
        } else {
            int size = size();

            for (i = 0; i < size; ++ i) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }

            i = -1;
        }

        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        if (obj == null) {
            i = -1;
        } else {
            // Scans backwards; when nothing matches, the loop leaves i at -1, which also serves as
            // the not-found result.
            for (i = size() - 1; i >= 0; -- i) {
                if (obj.equals(get(i))) {
                    break;
                }
            }
        }

        return i;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
