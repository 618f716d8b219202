/*
 * Final class overriding equals and hashCode, each with a body that throws NullPointerException.
 */
package app.encoding;

public final class UnsupportedKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
