/*
 * Callback that posts a result bundle with restartMfaFlow set to true through FragmentResults. It
 * then pops the back stack to the opportunity code delivery destination. The Integer argument is
 * ignored.
 */
package app.listeners2;

import app.common.FragmentResults;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;

import app.common.UiExtensionsKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Navigates back to the Select Code Delivery fragment to restart the MFA flow.
 */
public final class EnterCodeRestartFlowLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final OpportunityEnterCodeFragment fragment;

    public EnterCodeRestartFlowLambda(OpportunityEnterCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer index) {
        int selectCodeDeliveryFragmentId = R.id.opportunity_2fa_select_code_delivery_fragment;
        // The same key and value are posted by SelectCodeDeliveryRestartFlowLambda, so both
        // screens signal a restart the same way.
        FragmentResults.setResult(
                BundleKt.bundleOf(
                        new Pair<>("restartMfaFlow", Boolean.TRUE)
                ),
                fragment
        );
        UiExtensionsKt.popBackStackTo(
                selectCodeDeliveryFragmentId,
                fragment,
                true
        );

        // The callback acts only through side effects, so it returns Unit.
        return Unit.INSTANCE;
    }
}
