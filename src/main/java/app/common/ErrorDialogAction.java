/*
 * Acts on a numeric choice. The value 1 opens the stored message text as a link in a browser from
 * the target activity, and every other value does nothing; Unit is always returned.
 */
package app.common;

import app.base.BaseBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogAction extends Lambda implements Function1 {
    public final BaseBindingActivity<?> target;
    public final String message;

    public ErrorDialogAction(BaseBindingActivity<?> baseBindingActivity, String str) {
        super(1);
        this.target = baseBindingActivity;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException.
        if (((Number) obj).intValue() == 1) {
            ExternalLinksKt.openLinkInBrowser(this.target, this.message);
        }
        return Unit.INSTANCE;
    }
}
