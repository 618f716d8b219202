/*
 * Wraps an InverseBindingListener as a one-argument Kotlin function, so a String callback can
 * trigger a binding read-back.
 */
package app.receipt2;

import androidx.databinding.InverseBindingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class BindingUpdateAction extends Lambda implements Function1 {
    public final InverseBindingListener binding;

    public BindingUpdateAction(InverseBindingListener codeChangeListener) {
        super(1);
        this.binding = codeChangeListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast and null fails the check, both before the listener
        // runs. Apart from that, the value is not used.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        this.binding.onChange();
        return Unit.INSTANCE;
    }
}
