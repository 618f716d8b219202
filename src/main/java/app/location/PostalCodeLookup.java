/*
 * Turns a location into a postal code for LocationHelper.requestPostalCode. It asks the helper's
 * geocoder for at most one address at the location's coordinates and passes that address's postal
 * code to the callback. The callback gets null when the location is null, when the geocoder
 * returns null or an empty list, or when the address has no postal code.
 */
package app.location;

import android.location.Address;
import android.location.Location;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostalCodeLookup extends Lambda<Unit> implements Function1<Location, Unit> {
    public final Function1<String, Unit> $callback;
    public final LocationHelper $helper;

    public PostalCodeLookup(Function1<? super String, Unit> function1, LocationHelper locationHelper) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
        this.$helper = locationHelper;
    }

    @Override
    public final Unit invoke(Location location) {
        try {
            List<Address> fromLocation;
            Address address;
            String postalCode = null;
            // getFromLocation blocks, and it runs on whatever thread calls invoke.
            if (location != null && (fromLocation = this.$helper.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1)) != null && (address = kotlin.collections.CollectionsKt.firstOrNull(fromLocation)) != null) {
                postalCode = address.getPostalCode();
            }
            this.$callback.invoke(postalCode);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // A geocoder failure such as IOException propagates, and the callback is not called.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
