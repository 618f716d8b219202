package app.common;

import android.util.Patterns;

import yd.l_2;
import zd.h_2;
import zd.i_2;

/**
 * Uses the platform email pattern, which needs a full match of the whole string.
 */
public final class EmailPredicate extends i_2 implements l_2 {
    public static final EmailPredicate INSTANCE = new EmailPredicate();

    public EmailPredicate() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        h_2.f(str, "it");
        return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher(str).matches());
    }
}
