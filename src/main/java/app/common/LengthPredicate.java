package app.common;

import ee.c_2;
import ee.e_2;
import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * True when the length falls inside the range, both ends included; e.g. a range of 2..5 accepts
 * "ab" but not "a".
 */
public final class LengthPredicate extends i_2 implements l_2 {
    public final e_2 range;

    public LengthPredicate(e_2 range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        h_2.f(str, "it");
        c_2 rangeMatcher = this.range;
        int length = str.length();
        if (rangeMatcher.f <= length && length <= rangeMatcher.g) {
            return true;
        }
        return false;
    }
}
