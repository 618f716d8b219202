/*
 * A one-argument callback bound to one provider-details fragment. On each call it takes a
 * Location, rejects null, and opens the fragment's directions dialog for that location through the
 * static showDirectionsDialog.
 */
package app.owner;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderLocationUpdateHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    public ProviderLocationUpdateHandler(ProviderDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Location fails at this cast, before the null check runs.
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(location, "it");
        ProviderDetailsFragment.showDirectionsDialog(this.fragment, location);
        return Unit.INSTANCE;
    }
}
