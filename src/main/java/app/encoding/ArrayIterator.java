/*
 * Iterates an ArrayCollection by index and hands each read to the subclass through elementAt. The
 * collection's modCount is captured at construction, and both next and remove fail fast once it
 * drifts. remove also raises the captured count by its own change. A nextIndex of -1 means the
 * iteration is done, and a lastIndex of -1 means there is nothing to remove.
 */
package app.encoding;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ArrayIterator implements Iterator {
    public final ArrayCollection collection;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public abstract Object elementAt(int index);

    public ArrayIterator(ArrayCollection collection) {
        this.collection = collection;
        this.expectedModCount = collection.modCount;
        // An empty collection starts at -1, so hasNext is false at once.
        this.nextIndex = collection.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        ArrayCollection collection = this.collection;
        if (collection.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = elementAt(this.lastIndex = this.nextIndex);
        int next = this.nextIndex + 1;
        // With size 3, next reads indexes 0, 1 and 2, and then sets nextIndex to -1.
        this.nextIndex = next >= collection.size ? -1 : next;
        return element;
    }

    @Override
    public final void remove() {
        ArrayCollection collection = this.collection;
        if (collection.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // Only one remove is allowed per call to next, because lastIndex is reset to -1 below.
        int i = 0;
        boolean hasLastIndex = this.lastIndex >= 0;
        if (hasLastIndex) {
            i = 1;
        }
        if (i == 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Matches the modification count step applied by the collection's own removal.
        this.expectedModCount += 32;
        Object[] elements = collection.elements;
        // Throws NullPointerException here if the collection has no elements array.
        elements.getClass();
        collection.remove(elements[this.lastIndex]);
        // Steps back by one for the removed element; from -1 it becomes -2, which hasNext still
        // reads as done.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
