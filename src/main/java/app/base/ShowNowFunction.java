package app.base;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared function reference to DialogFragment.showNow, invoked with the dialog, the manager and
 * the tag.
 */
public final class ShowNowFunction extends FunctionReferenceImpl implements Function3 {
    public static final ShowNowFunction instance = new ShowNowFunction();

    public ShowNowFunction() {
        super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V");
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        DialogFragment p0_ = (DialogFragment) p0;
        FragmentManager p1_ = (FragmentManager) p1;
        String p2_ = (String) p2;
        Intrinsics.checkNotNullParameter(p0_, "p0");
        Intrinsics.checkNotNullParameter(p1_, "p1");
        // These flags are set before the commit so the fragment records that it showed itself.
        p0_.mDismissed = false;
        p0_.mShownByMe = true;
        BackStackRecord transaction = new BackStackRecord(p1_);
        transaction.mReorderingAllowed = true;
        // Container id 0 attaches no view container; op 1 adds the fragment under tag p2_.
        transaction.doAddOp(0, p0_, p2_, 1);
        // commitNow runs synchronously, so the dialog is attached before invoke returns.
        transaction.commitNow();
        return Unit.INSTANCE;
    }
}
