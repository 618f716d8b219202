package app.common;

import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * Anything that is not a letter or digit counts as special, including spaces and punctuation.
 */
public final class HasSpecialCharPredicate extends i_2 implements l_2 {
    public static final HasSpecialCharPredicate INSTANCE = new HasSpecialCharPredicate();

    public HasSpecialCharPredicate() {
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
            // Non-ASCII letters are letters here, so they do not count as special.
            if (!Character.isLetterOrDigit(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
