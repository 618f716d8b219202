package app.encoding;

/**
 * Positional view of a CompactMap's values, read straight from valueArray.
 */
public final class ValueList extends MessageBindingBase {
    public final CompactMap backing;

    @Override
    public final Object outputAt(int index) {
        Object[] values = this.backing.valueArray;
        // This throws NullPointerException when valueArray has not been allocated yet.
        values.getClass();

        return values[index];
    }

    public ValueList(CompactMap map) {
        super(map);
        this.backing = map;
    }
}
