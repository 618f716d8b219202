/*
 * A third callback with the same behaviour: it shows the valid-amount message dialog over the
 * stored pay fragment and returns Unit.
 */
package app.accountactivity2;

import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInvalidAmountAction3 extends Lambda implements Function0 {
    public final NorveLioPayFragment fragment;

    public ShowInvalidAmountAction3(NorveLioPayFragment norveLioPayFragment) {
        super(0);
        this.fragment = norveLioPayFragment;
    }

    @Override
    public final Object invoke() {
        // Like the other two actions, this depends on the fragment held at construction still
        // being usable when invoked.
        app.dialog.DialogHelper.showMessageDialog(this.fragment, R.string.online_repayment_enter_valid_amount);
        return Unit.INSTANCE;
    }
}
