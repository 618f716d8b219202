/*
 * A no-argument callback bound to one provider-details fragment. Each call navigates that fragment
 * to the insurance-carrier graph destination through the shared navigateTo helper, then returns
 * Unit.
 */
package app.owner;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.UiExtensionsKt;

public final class NavigateToCarrierGraphAction extends Lambda implements Function0 {
    public final ProviderDetailsFragment fragment;

    public NavigateToCarrierGraphAction(ProviderDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UiExtensionsKt.navigateTo(this.fragment, R.id.insurance_carrier_graph, null, 6);
        return Unit.INSTANCE;
    }
}
