/*
 * Overrides equals and hashCode so that calling either throws NullPointerException.
 */
package app.encoding;

public final class EmptyHolderC {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
