/*
 * One-argument callback that pops the back stack of the held code delivery fragment when called,
 * ignores its Integer argument and returns Unit.
 */
package app.listeners2;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import app.common.UiExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Navigates back from the Select Code Delivery fragment.
 */
public final class NavigateBackLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    /**
     * The callback holds this fragment for as long as the callback itself is referenced.
     */
    public final OpportunitySelectCodeDeliveryFragment fragment;

    public NavigateBackLambda(OpportunitySelectCodeDeliveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer index) {
        UiExtensionsKt.popBackStack(fragment);
        return Unit.INSTANCE;
    }
}
