/*
 * Presents a read-only list over a shared Object array whose items sit in every second slot,
 * starting at a fixed offset.
 */
package app.encoding;

import app.encoding2.ImmutableList;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public ArrayBackedList(int offset, int size, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int i) {
        Objects.checkIndex(i, this.size);
        // Item i is read from slot 2*i + offset, so with offset 1, get(2) reads elements[5].
        Object obj = this.elements[i + i + this.offset];
        // A null slot throws NullPointerException here instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
