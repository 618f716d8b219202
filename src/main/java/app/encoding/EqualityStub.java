/*
 * Overrides equals and hashCode so that every call throws instead of returning a result.
 */
package app.encoding;

public final class EqualityStub {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
