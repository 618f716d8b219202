package app.common;

/**
 * Accepts blank text, otherwise requires the regex check to pass.
 */
public final class BlankOrMatchesCheck extends zd.i_2 implements yd.l_2 {
    public final ng.d_2 extraValidator;

    public BlankOrMatchesCheck(ng.d_2 regex) {
        super(1);
        this.extraValidator = regex;
    }

    @Override
    public final Object l(Object input) {
        String it = (String) input;
        zd.h_2.f(it, "it");
        // Whitespace-only text counts as blank and passes without the regex.
        return ng.j_2.K(it) || this.extraValidator.a(it);
    }
}
