package app.common;

import app.base.BaseBindingActivity;
import od.p_2;
import yd.l_2;
import zd.i_2;

/**
 * Opens the message as a link in the browser, but only when the chosen option is 1.
 */
public final class ErrorDialogAction extends i_2 implements l_2 {
    public final BaseBindingActivity<?> target;
    public final String message;

    public ErrorDialogAction(BaseBindingActivity<?> baseBindingActivity, String str) {
        super(1);
        this.target = baseBindingActivity;
        this.message = str;
    }

    @Override
    public final Object l(Object obj) {
        // Any other option leaves the dialog result with no action.
        if (((Number) obj).intValue() == 1) {
            ExternalLinksKt.openLinkInBrowser(this.target, this.message);
        }
        return p_2.a;
    }
}
