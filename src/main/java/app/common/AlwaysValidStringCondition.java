package app.common;

import yd.Function1;
import zd.Intrinsics;
import zd.Lambda;

public final class AlwaysValidStringCondition extends Lambda implements Function1<String, Boolean> {
    public static final AlwaysValidStringCondition INSTANCE = new AlwaysValidStringCondition();

    public AlwaysValidStringCondition() {
        super(1);
    }

    @Override
    public final Boolean invoke(String str) {
        Intrinsics.f(str, "it");
        return Boolean.TRUE;
    }
}
