/*
 * Final class that overrides equals and hashCode together as a pair.
 */
package app.encoding2;

public final class OpaqueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
