/*
 * Condition that accepts every non-null string, for use where a validator such as
 * FormattedTextValidator needs a condition but no further check applies. A null argument fails the
 * not-null check.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysValidStringCondition extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final AlwaysValidStringCondition INSTANCE = new AlwaysValidStringCondition();

    public AlwaysValidStringCondition() {
        super(1);
    }

    @Override
    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.TRUE;
    }
}
