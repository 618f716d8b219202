/*
 * A map fixed at one entry, with the key in entry[0] and the value in entry[1]; size is always 1.
 */
package app.encoding;

public final class SingletonMap extends SingletonMapBase {
    public final transient Object[] entry;

    public SingletonMap(Object[] entry) {
        this.entry = entry;
    }

    @Override
    public final Object get(Object key) {
        Object value;
        // A null or non-matching key returns null. A null stored key, or a null value behind a
        // matching key, throws NullPointerException from getClass.
        if (key != null) {
            Object[] entry = this.entry;
            Object storedKey = entry[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entry[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}
