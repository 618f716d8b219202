package app.location;

import a8.s_2;

import a9.o_2;
import a9.t_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import u8.b0_2;

/**
 * Wraps the fused location client to read a postal code once or start periodic updates; both need
 * fine and coarse permission.
 */
public final class LocationHelper {
    public final Context context;
    public final u8.a_2 fusedClient;
    public final Geocoder geocoder;
    public boolean requestingUpdates;
    public final LocationRequest locationRequest;

    public LocationHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocationRequest request = new LocationRequest();
        request.n = true;
        this.locationRequest = request;
        z7.a_2<z7.a_2.c_2.c_3> api = u8.c_2.a;
        this.fusedClient = new u8.a_2(context);
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * Always calls function1 exactly once path-wise: with null when permission is missing,
     * otherwise from the task result.
     */
    public final void requestPostalCode(Function1<? super String, Unit> function1) {
        PostalCodeLookup postalCodeLookup = new PostalCodeLookup(function1, this);
        if (hasLocationPermission()) {
            t.c_2 cancellationToken = (t.c_2) new zb.b_2(8, 0).f;
            z7.c_2 client = this.fusedClient;
            client.getClass();
            // Current-location request with a 30 second deadline
            LocationRequest request = new LocationRequest();
            request.n = true;
            // Priority 100 with zero interval asks for one fresh high-accuracy fix.
            request.d(100);
            LocationRequest.e(0L);
            request.g = 0L;
            if (!request.i) {
                request.h = (long) (0L / 6.0);
            }
            LocationRequest.e(0L);
            request.i = true;
            request.h = 0L;
            // Deadline is now plus 30000 ms, clamped to Long.MAX_VALUE so the addition cannot
            // overflow; negative results fall to 0.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long deadline = Long.MAX_VALUE;
            if (30000L <= Long.MAX_VALUE - elapsedRealtime) {
                deadline = elapsedRealtime + 30000L;
            }
            request.j = deadline;
            if (deadline < 0L) {
                request.j = 0L;
            }
            n8.p_2 requestWrapper = new n8.p_2(request, n8.p_2.q, null, false, false, false, null, false, false, null,
                    Long.MAX_VALUE);
            requestWrapper.n = true;
            LocationRequest wrapped = requestWrapper.f;
            long interval = wrapped.g;
            long maxWait = wrapped.m;
            // Max wait below interval counts as interval, so the throw only fires when batching is
            // set; here both are 0, so it does not.
            if ((maxWait < interval ? interval : maxWait) > interval) {
                long currentInterval = wrapped.g;
                long currentMaxWait = wrapped.m;
                long maxWaitTime = currentMaxWait < currentInterval ? currentInterval : currentMaxWait;
                String message = new StringBuilder(120)
                        .append("could not set max age when location batching is requested, interval=").append(currentInterval)
                        .append("maxWaitTime=").append(maxWaitTime).toString();
                throw new IllegalArgumentException(message);
            }
            // Accepts a cached location up to 10000 ms old.
            requestWrapper.p = 10000L;
            n7.l_2 call = new n7.l_2(client, cancellationToken, requestWrapper);
            a8.m_2.a_2 builder = new a8.m_2.a_2<>();
            builder.a = call;
            builder.c = new y7.c_2[]{b0_2.b};
            builder.d = 2415;
            t_2 task = client.b(0, builder.a());
            // When a cancellation token exists, the returned task is replaced by one tied to that
            // token.
            if (cancellationToken != null) {
                a9.j_2 source = new a9.j_2<>(cancellationToken);
                zb.b_2 continuation = new zb.b_2(source);
                task.getClass();
                s_2 executor = a9.k_2.a;
                t_2 continuationTask = new t_2<>();
                o_2 listener = new o_2(executor, continuation, continuationTask);
                task.b.a(listener);
                task.p();
                task = source.a;
            }
            task.c(new p.m_2(15, postalCodeLookup));
        } else {
            postalCodeLookup.invoke(null);
        }
    }

    /**
     * Permission is checked by hasLocationPermission before the client call.
     */
    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // Guard keeps a second call from registering another callback while updates are active.
        if (this.requestingUpdates || !hasLocationPermission()) {
            return;
        }

        LocationRequest request = this.locationRequest;
        request.getClass();
        // Interval 60000 ms with minimum interval also 60000 ms and priority 102.
        LocationRequest.e(60000L);
        request.g = 60000L;
        if (!request.i) {
            request.h = (long) (60000L / 6.0);
        }
        LocationRequest.e(60000L);
        request.i = true;
        request.h = 60000L;
        request.d(102);
        // Unregisters itself once the first result arrives
        u8.b_2 callback = new u8.b_2() {
            @Override
            public final void b(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");

                LocationHelper.this.fusedClient.c(this);
            }
        };
        Looper mainLooper = Looper.getMainLooper();
        u8.a_2 client = this.fusedClient;
        client.getClass();
        client.d(new n8.p_2(request, n8.p_2.q, null, false, false, false, null, false, false, null, Long.MAX_VALUE),
                callback, mainLooper, null, 2436);
        this.requestingUpdates = true;
    }

    /**
     * Requires both permissions; granting only coarse location returns false.
     */
    public final boolean hasLocationPermission() {
        Context context = this.context;
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }
}
