package app.encoding;

/**
 * Field-less type with its own equals and hashCode, mapped to EmptyKeyEncoder.
 */
public final class EmptyKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
