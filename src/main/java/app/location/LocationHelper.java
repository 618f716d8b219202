/*
 * Wraps the fused location client and a geocoder for two uses: a one-shot postal-code lookup for
 * the device's current position, and a repeating location subscription that ends after its first
 * result. Both check location permission first. Without it, the lookup reports null and the
 * subscription is not started. The requestingUpdates flag keeps the subscription from being
 * registered twice.
 */
package app.location;


import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class LocationHelper {
    public final Context context;
    public final FusedLocationProviderClient fusedClient;
    public final Geocoder geocoder;
    public boolean requestingUpdates;
    public final LocationRequest locationRequest;

    public LocationHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Created once and shared; startLocationUpdates later overwrites its interval and priority
        // on this same object.
        LocationRequest request = LocationRequest.create();
        request.setWaitForAccurateLocation(true);
        this.locationRequest = request;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        // Geocoder results use the device's default locale.
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * With permission, the callback runs later, and only when the location task succeeds; a failed
     * task never calls it. Without permission, it runs at once with null.
     */
    public final void requestPostalCode(Function1<? super String, Unit> function1) {
        PostalCodeLookup postalCodeLookup = new PostalCodeLookup(function1, this);
        if (hasLocationPermission()) {
            CancellationToken cancellationToken = new CancellationTokenSource().getToken();
            FusedLocationProviderClient client = this.fusedClient;
            // Current-location request with a 30 second deadline
            // Priority 100 asks for one fresh high-accuracy fix.
            // Accepts a cached location up to 10000 ms old.
            CurrentLocationRequest request = new CurrentLocationRequest.Builder().setPriority(100)
                    .setDurationMillis(30000L).setMaxUpdateAgeMillis(10000L).build();
            client.getCurrentLocation(request, cancellationToken).addOnSuccessListener(postalCodeLookup::invoke);
        } else {
            postalCodeLookup.invoke(null);
        }
    }

    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // Only the first permitted call registers. Nothing in this class sets requestingUpdates
        // back to false, so later calls return here even after the callback has unregistered.
        if (this.requestingUpdates || !hasLocationPermission()) {
            return;
        }

        LocationRequest request = this.locationRequest;
        request.setInterval(60000L);
        request.setFastestInterval(60000L);
        // 102 is the balanced-power-accuracy priority, and both intervals at 60000 ms ask for
        // updates about once a minute.
        request.setPriority(102);
        // Unregisters itself once the first result arrives
        LocationCallback callback = new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");

                LocationHelper.this.fusedClient.removeLocationUpdates(this);
            }
        };
        Looper mainLooper = Looper.getMainLooper();
        FusedLocationProviderClient client = this.fusedClient;
        // Results are delivered on the main thread's looper.
        client.requestLocationUpdates(request, callback, mainLooper);
        this.requestingUpdates = true;
    }

    public final boolean hasLocationPermission() {
        Context context = this.context;
        // 0 is PackageManager.PERMISSION_GRANTED. Both fine and coarse permission must be granted,
        // so coarse alone returns false.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }
}
