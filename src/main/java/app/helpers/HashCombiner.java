/*
 * Adds the addend to the object's hash code, then multiplies: hash 5, addend 2, multiplier 31
 * gives 217.
 */
package app.helpers;

import java.util.List;

public final class HashCombiner {
    public static int combineHash(Object list, int addend, int multiplier) {
        return (list.hashCode() + addend) * multiplier;
    }
}
