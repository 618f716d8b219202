/*
 * Wraps DialogFragment.showNow as a three-argument Kotlin function reference that takes the
 * fragment, the FragmentManager and a tag. It matches ShowFragmentFunction apart from the method
 * it calls.
 */
package app.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNowFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance, with no per-call state.
     */
    public static final ShowNowFunction instance = new ShowNowFunction();

    public ShowNowFunction() {
        // Arity 3, the owning class, the method name and the JVM signature identify showNow for
        // Kotlin reflection.
        super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        DialogFragment p0_ = (DialogFragment) p0;
        FragmentManager p1_ = (FragmentManager) p1;
        // The tag alone is not null-checked, so a null tag is passed through to showNow.
        String p2_ = (String) p2;
        Intrinsics.checkNotNullParameter(p0_, "p0");
        Intrinsics.checkNotNullParameter(p1_, "p1");
        // showNow commits synchronously, so the dialog is attached before invoke returns.
        p0_.showNow(p1_, p2_);
        return Unit.INSTANCE;
    }
}
