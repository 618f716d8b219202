/*
 * Holds a KeyPart and an Integer copied from a KeyedPairBuilder, with equality and hashing based
 * on both.
 */
package app.encoding;

import java.util.Arrays;

import app.pairing.KeyedPairBuilder;
import app.util.ObjectUtils;

public final class KeyedPair {
    public final KeyPart first;
    public final Integer second;

    public KeyedPair(KeyedPairBuilder keyedPairBuilder) {
        // The casts throw ClassCastException if the builder holds other types.
        this.first = (KeyPart) keyedPairBuilder.first;
        this.second = (Integer) keyedPairBuilder.second;
    }

    @Override
    public final int hashCode() {
        // The two trailing nulls are the same for every instance, so the hash varies only with
        // first and second.
        return Arrays.hashCode(new Object[]{this.first, this.second, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyedPair)) {
            return false;
        }
        KeyedPair keyedPair = (KeyedPair) obj;
        KeyPart keyPart = keyedPair.first;
        return ObjectUtils.equal(this.first, keyPart) &&
                ObjectUtils.equal(this.second, keyedPair.second) &&
                ObjectUtils.equal(null, null) &&
                ObjectUtils.equal(null, null);
    }
}
