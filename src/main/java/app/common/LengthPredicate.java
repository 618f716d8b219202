/*
 * Returns true when the string's length falls inside the IntRange given at construction.
 */
package app.common;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LengthPredicate extends Lambda implements Function1 {
    public final IntRange range;

    public LengthPredicate(IntRange range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        IntProgression rangeMatcher = this.range;
        int length = str.length();
        // Both ends are inclusive. For a range of 8..20, lengths 8 and 20 pass and 21 fails; a
        // range whose first exceeds its last never passes.
        if (rangeMatcher.getFirst() <= length && length <= rangeMatcher.getLast()) {
            return true;
        }
        return false;
    }
}
