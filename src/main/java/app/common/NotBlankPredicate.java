package app.common;

import ng.j_2;
import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * True when the text holds at least one non-whitespace char; "   " fails.
 */
public final class NotBlankPredicate extends i_2 implements l_2 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        h_2.f(str, "it");
        return Boolean.valueOf(!j_2.K(str));
    }
}
