package app.common;

import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * True when at least one char is lowercase by Unicode rules; empty input gives false.
 */
public final class HasLowercasePredicate extends i_2 implements l_2 {
    public static final HasLowercasePredicate INSTANCE = new HasLowercasePredicate();

    public HasLowercasePredicate() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        h_2.f(str, "it");
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                return false;
            }
            // Stops at the first lowercase char, so cost depends on where it appears.
            if (Character.isLowerCase(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
