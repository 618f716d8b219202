package app.common;

import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * True when at least one char is uppercase by Unicode rules; empty input gives false.
 */
public final class HasUppercasePredicate extends i_2 implements l_2 {
    public static final HasUppercasePredicate INSTANCE = new HasUppercasePredicate();

    public HasUppercasePredicate() {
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
            // Character.isUpperCase accepts non-ASCII capitals as well.
            if (Character.isUpperCase(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
