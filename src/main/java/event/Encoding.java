/*
 * Immutable value type naming an encoding; two instances are equal exactly when their names are
 * equal.
 */
package event;

public final class Encoding {
    public final String name;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String name2 = ((Encoding)obj).name;
        if (!this.name.equals(name2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // XOR with 1000003 mixes the name's hash; equal names still give equal hashes, as equals
        // requires.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

    /**
     * Rejecting null here lets equals and hashCode dereference name without checks.
     */
    public Encoding(String name2) {
        if (name2 != null) {
            this.name = name2;
        } else {
            throw new NullPointerException("name is null");
        }
    }
}
