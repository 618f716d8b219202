/*
 * Callback that posts a result bundle with restartMfaFlow set to true through FragmentResults for
 * the held code delivery fragment. It then pops that fragment's back stack and ignores its Integer
 * argument.
 */
package app.listeners2;

import app.common.FragmentResults;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import app.common.UiExtensionsKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Restarts the MFA flow from the Select Code Delivery fragment.
 */
public final class SelectCodeDeliveryRestartFlowLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final OpportunitySelectCodeDeliveryFragment fragment;

    public SelectCodeDeliveryRestartFlowLambda(OpportunitySelectCodeDeliveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer index) {
        // Posted before the pop, with the same key and value that EnterCodeRestartFlowLambda uses.
        FragmentResults.setResult(
                BundleKt.bundleOf(
                        new Pair<>("restartMfaFlow", Boolean.TRUE)
                ),
                fragment
        );
        UiExtensionsKt.popBackStack(fragment);

        // The callback acts only through side effects, so it returns Unit.
        return Unit.INSTANCE;
    }
}
