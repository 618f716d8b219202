package app.common;

import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * True when at least one char is a Unicode digit; empty input gives false.
 */
public final class HasDigitPredicate extends i_2 implements l_2 {
    public static final HasDigitPredicate INSTANCE = new HasDigitPredicate();

    public HasDigitPredicate() {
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
            // Character.isDigit also accepts non-ASCII digits, not only 0-9.
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
