/*
 * Wraps DialogFragment.show as a three-argument Kotlin function reference taking the fragment, the
 * FragmentManager and a tag. A shared instance can be passed wherever such a function is expected.
 */
package app.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFragmentFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; it holds no per-call state.
     */
    public static final ShowFragmentFunction instance = new ShowFragmentFunction();

    public ShowFragmentFunction() {
        // Arity 3, the owning class, the method name and its JVM signature describe the referenced
        // method for Kotlin reflection.
        super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        DialogFragment p0_ = (DialogFragment) p0;
        FragmentManager p1_ = (FragmentManager) p1;
        String p2_ = (String) p2;
        Intrinsics.checkNotNullParameter(p0_, "p0");
        Intrinsics.checkNotNullParameter(p1_, "p1");
        // The tag is not null-checked. show schedules the fragment transaction, so the dialog may
        // not be attached yet when invoke returns.
        p0_.show(p1_, p2_);
        return Unit.INSTANCE;
    }
}
