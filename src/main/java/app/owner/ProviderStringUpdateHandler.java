/*
 * A one-argument callback that passes the received String to the static callProvider of the
 * fragment given at construction.
 */
package app.owner;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderStringUpdateHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    public ProviderStringUpdateHandler(ProviderDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails at the cast, while a null is passed through unchecked.
        ProviderDetailsFragment.callProvider(this.fragment, (String) obj);
        return Unit.INSTANCE;
    }
}
