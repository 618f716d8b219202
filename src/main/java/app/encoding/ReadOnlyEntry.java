/*
 * Map entry pairing a key with a WrappedCollection of its values. setValue always throws
 * UnsupportedOperationException.
 */
package app.encoding;

import java.io.Serializable;

public final class ReadOnlyEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, WrappedCollection valueCollection) {
        this.key = key;
        // The collection reference is stored as given, so later changes to it show through
        // getValue.
        this.value = valueCollection;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
