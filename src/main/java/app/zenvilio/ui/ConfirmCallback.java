/*
 * Dialog button callback that receives the pressed button's index. It continues the fragment's
 * flow only for index 0, which is the Yes button in PrescriptionClickListener's dialog. Every
 * other index just returns Unit.
 */
package app.zenvilio.ui;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmCallback extends Lambda implements Function1 {
    public final ZenviLioFragment fragment;

    // button index 0 confirms
    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 0) {
            ZenviLioFragment zenviLioFragment = fragment;
            zenviLioFragment.onNextClick();
        }
        return Unit.INSTANCE;
    }

    public ConfirmCallback(ZenviLioFragment zenviLioFragment) {
        super(1);
        this.fragment = zenviLioFragment;
    }
}
