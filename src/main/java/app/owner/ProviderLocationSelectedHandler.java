/*
 * A one-argument callback bound to one provider-details fragment. Each call takes the chosen
 * Location, throws if it is null, and asks the fragment's static showDirectionsDialog to show
 * directions for it.
 */
package app.owner;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderLocationSelectedHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    public ProviderLocationSelectedHandler(ProviderDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with a ClassCastException if anything other than a Location is passed in.
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(location, "it");
        ProviderDetailsFragment.showDirectionsDialog(this.fragment, location);
        return Unit.INSTANCE;
    }
}
