/*
 * Builds the property map for an analytics event and hands it on through a chain of callbacks that
 * may finish asynchronously. sendEvent fills nine base properties from ScreenHistory, the params
 * and the event. It adds Geolocation once the last device location is known, or adds null at once
 * without location permission. trackEvent wraps the caller's callback so that a User ID and then
 * the component-interaction tags are added before the caller receives the map. The history object
 * is shared with the event sender, which is what makes the previous and current screens meaningful
 * here.
 */
package app.analytics;

import android.location.Location;
import android.os.Build;

import app.common.CharArrayDecoder;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class AnalyticsTracker {
    public final DeviceIdentifiers parametersProvider;
    public final LocationHelper locationProvider;
    public final ScreenHistory history;

    public AnalyticsTracker(DeviceIdentifiers parametersProvider, LocationHelper locationProvider, ScreenHistory history) {
        super();
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        this.parametersProvider = parametersProvider;
        this.locationProvider = locationProvider;
        this.history = history;
    }

    /**
     * The calls run in this order: sendEvent, then addGeolocation, then addUserId, then mergeTags,
     * then the caller's callback. The tags are merged last, so on a duplicate key they override
     * every earlier property.
     */
    public final void trackEvent(BaseEvent event, AnalyticsEventParams params, Function1<? super Map<String, String>, Unit> callback, Map<String, String> componentInteractionTags) {
        Function1<Map<String, String>, Unit> taggedCallback = properties -> mergeTags(callback, componentInteractionTags, properties);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        this.sendEvent(event, params, properties -> addUserId(taggedCallback, properties));
    }

    private static Unit mergeTags(Function1<? super Map<String, String>, Unit> callback, Map<String, String> componentInteractionTags, Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(properties, "it");
        // On a key present in both maps, the value from componentInteractionTags wins.
        Map<String, String> merged = MapsKt.plus(properties, componentInteractionTags);
        callback.invoke(merged);
        return Unit.INSTANCE;
    }

    /**
     * When there is no user info or no username, the callback is never invoked, so the event is
     * not passed on at all.
     */
    Unit addUserId(Function1<? super Map<String, String>, Unit> callback, Map<String, String> properties) {
        String str;
        Intrinsics.checkNotNullParameter(properties, "it");
        UserInfo userInfo = this.parametersProvider.userInfo;
        if (userInfo == null) {
            str = null;
        } else {
            str = userInfo.getUsername();
        }
        if (str != null) {
            // Adds the username under "User ID", replacing any earlier value for that key.
            Map<String, String> withUser = MapsKt.plus(properties, new Pair<>("User ID", str));
            callback.invoke(withUser);
        }
        return Unit.INSTANCE;
    }

    public final void sendEvent(BaseEvent event, AnalyticsEventParams params, Function1<? super Map<String, String>, Unit> callback) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        // There are nine fixed properties, and some values may be null: the screen names, the
        // control value, and the brand if it is unset.
        Pair[] pairs = new Pair[9];
        ScreenHistory history = this.history;
        List screens = history.screens;
        // With screens [HOME, ACCOUNTS], previous is HOME and current is ACCOUNTS. With one entry,
        // previous is null. With none, both are null.
        AnalyticsScreen previousScreen = (AnalyticsScreen) CollectionsKt.getOrNull(screens, kotlin.collections.CollectionsKt.getLastIndex(screens) - 1);
        String previousName = previousScreen != null ? previousScreen.getScreenName() : null;
        pairs[0] = new Pair<>("Event previous screen", previousName);
        AnalyticsScreen currentScreen = (AnalyticsScreen) CollectionsKt.lastOrNull(history.screens);
        String currentName = currentScreen != null ? currentScreen.getScreenName() : null;
        pairs[1] = new Pair<>("Event current screen", currentName);
        // The same rule as the event sender uses: the params' screen first, then the event's page.
        AnalyticsScreen destination = params.screen;
        if (destination == null) {
            destination = event.page;
        }
        String destinationName = destination != null ? destination.getScreenName() : null;
        pairs[2] = new Pair<>("Event destination screen", destinationName);
        pairs[3] = new Pair<>("Brand", CharArrayDecoder.decodedSecond);
        // Time in whole seconds since the epoch. For example, 1700000000123 ms becomes
        // "1700000000".
        pairs[4] = new Pair<>("Time", String.valueOf(System.currentTimeMillis() / 1000));
        pairs[5] = new Pair<>("Platform", "Android");
        pairs[6] = new Pair<>("Platform version", Build.VERSION.RELEASE);
        pairs[7] = new Pair<>("Control type", event.controlType.getValue());
        pairs[8] = new Pair<>("Control value", params.controlValue);
        Map properties = MapsKt.mapOf(pairs);
        // Every path ends in addGeolocation, so the Geolocation key is always the last one added
        // before the caller's chain continues.
        Function1<Location, Unit> locationCallback = location -> addGeolocation(callback, properties, location);
        LocationHelper locationProvider = this.locationProvider;
        if (locationProvider.hasLocationPermission()) {
            FusedLocationProviderClient client = locationProvider.fusedClient;
            // Ask the location client for the device location, then report it with the event
            client.getLastLocation().addOnSuccessListener(locationCallback::invoke);
        } else {
            // Without permission the event still goes out, with a null Geolocation.
            locationCallback.invoke(null);
        }
    }

    private static Unit addGeolocation(Function1<? super Map<String, String>, Unit> callback, Map properties, Location location) {
        String string;
        if (location != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Formatted as latitude and longitude joined by a comma, for example 40.5 and -74.25
            // give "40.5,-74.25".
            string = stringBuilder.append(location.getLatitude()).append(',').append(location.getLongitude()).toString();
        } else {
            string = null;
        }
        Pair pair = new Pair<>("Geolocation", string);
        // Copies the merged properties into a new map before the callback receives it.
        Map<String, String> withLocation = MapsKt.toMap(MapsKt.plus(properties, pair));
        callback.invoke(withLocation);
        return Unit.INSTANCE;
    }
}
