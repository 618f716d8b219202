/*
 * Forwards a tapped location to whatever handler the provider locations view currently exposes, as
 * a one-argument function returning Unit.
 */
package app.quanotix.ui;

import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationClickHandler extends Lambda<Unit> implements Function1<Location, Unit> {
    public final QuanoTixProviderLocationsView view;

    public LocationClickHandler(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.view = quanoTixProviderLocationsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Location location) {
        Location location2 = location;
        // A null location throws here before the view is consulted.
        Intrinsics.checkNotNullParameter(location2, "it");
        // The handler is read on each call, so one set after this object was made still receives
        // taps; if none is set, the tap is dropped.
        Function1<Location, Unit> onLocationClicked = this.view.getOnLocationClicked();
        if (onLocationClicked != null) {
            onLocationClicked.invoke(location2);
        }
        return Unit.INSTANCE;
    }
}
