/*
 * A one-argument callback that forwards a String to the static callProvider of the fragment given
 * at construction.
 */
package app.owner;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderStringHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    public ProviderStringHandler(ProviderDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the location handlers, no null check is made here, so a null value reaches
        // callProvider as-is.
        ProviderDetailsFragment.callProvider(this.fragment, (String) obj);
        return Unit.INSTANCE;
    }
}
