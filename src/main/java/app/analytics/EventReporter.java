/*
 * Sends analytics events: each track method wraps the event and its params in a new
 * AnalyticsEventSender, builds an insertion-ordered map of string attributes from the params, and
 * hands all of it to the shared AnalyticsTracker. The constructor creates one ScreenHistory and
 * gives it to the tracker, so every event from this reporter goes through the same session state.
 * Overloads are chosen by event class, tap, input or change, at compile time. trackParameters and
 * trackParametersOnly call sendEvent with no attribute map, and the static and instance shortcuts
 * end in one of those two with params built from two nulls and 3.
 */
package app.analytics;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.location.DeviceIdentifiers;
import app.location.LocationHelper;

/**
 * Отправляет события аналитики.
 */
public final class EventReporter {
    /**
     * Receives every event: trackEvent when an attribute map is built, sendEvent when none is.
     */
    public final AnalyticsTracker tracker;
    /**
     * The same ScreenHistory instance the tracker was built with, so both see one shared history.
     */
    public final ScreenHistory sessionState;

    public EventReporter(final DeviceIdentifiers parametersProvider,
                         final LocationHelper locationProvider) {

        // Created first because the tracker's constructor takes it.
        this.sessionState = new ScreenHistory();
        this.tracker =
                new AnalyticsTracker(parametersProvider, locationProvider, this.sessionState);
    }

    /**
     * Sends three attributes in a fixed order; unlike the filtered methods these values skip
     * withoutNullValues, so a null transactionId or status stays in the map as a null value.
     */
    public void trackTransaction(final ControlTapEvent event,
                                 final TransactionParams params) {

        // Each call builds a fresh sender from this reporter, the params and the event; the same
        // pattern repeats in every track method.
        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        this.tracker.trackEvent(
                event,
                params,
                sender,
                MapsKt.mapOf(
                        new Pair<>("Transaction ID", params.transactionId),
                        new Pair<>("Transaction Amount", String.valueOf(params.amount)),
                        new Pair<>("Transaction Status", params.status)));
    }

    /**
     * Sends a tap event with one attribute per applied filter group: the group's title and its
     * selected options, comma separated.
     */
    public void trackTransactionEvent(final ControlTapEvent event, final ActivityFilterParams params) {
        final AnalyticsEventSender sender = new AnalyticsEventSender(this, params, event);
        final java.util.LinkedHashMap<String, String> attributes = new java.util.LinkedHashMap<>();
        // Order follows the iteration order of params.filters; e.g. "Status" mapped to ["Paid",
        // "Pending"] gives the attribute "Status" = "Paid, Pending", an empty list gives "", and
        // an empty filter map sends no attributes.
        for (java.util.Map.Entry<String, java.util.List<String>> filter : params.filters.entrySet()) {
            attributes.put(filter.getKey(), String.join(", ", filter.getValue()));
        }
        this.tracker.trackEvent(event, params, sender, attributes);
    }

    /**
     * Sends a tap event for a submitted HSA contribution, with its account, totals and amount as
     * attributes (values that are null are left out).
     */
    public void trackHsaContribution(final ControlTapEvent event,
                                     final analytics.HsaContributionEvent params) {
        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // The attribute map comes from the params object itself rather than being built here.
        this.tracker.trackEvent(event, params, sender, params.attributes());
    }

    public void trackMessage(final ControlTapEvent event,
                             final CommunicationEvent params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // String.valueOf never yields null, so this single attribute needs no null filtering.
        this.tracker.trackEvent(
                event,
                params,
                sender,
                MapsKt.mapOf(new Pair<>("Message ID", String.valueOf(params.messageId))));
    }

    public void trackProvider(final ControlTapEvent event,
                              final ProviderParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Ratings turn into text only when present, so withoutNullValues drops missing ones; the
        // geolocation is built by string concatenation, which never yields null, so it is always
        // kept as latitude and longitude joined by ", ".
        this.tracker.trackEvent(
                event,
                params,
                sender,
                withoutNullValues(
                        MapsKt.mapOf(
                                new Pair<>("Provider service rating", params.serviceRating != null ? params.serviceRating.toString() : null),
                                new Pair<>("Provider cost rating", params.costRating != null ? params.costRating.toString() : null),
                                new Pair<>("Provider geolocation", params.latitude + ", " + params.longitude),
                                new Pair<>("Type of care", params.typeOfCare))));
    }

    public void trackQuanoTix(final ControlChangeEvent event,
                              final SearchParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Возраст в полных годах: если день рождения в этом году ещё не наступил, вычитается год
        final Date birthDate = params.birthDate;
        final Calendar now = Calendar.getInstance();
        final Calendar birth = Calendar.getInstance();
        // Calendar.setTime reads the date, so params.birthDate must be set before this method is
        // called.
        birth.setTime(birthDate);
        // Example: a birth date on day 150 of 1990 and today on day 100 of 2024 give 34 years, and
        // since 100 < 150 the birthday has not come yet, so the age is 33.
        final int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        final String patientAge = String.valueOf(
                now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? years - 1 : years);

        // Patient age is always present; every other search field is dropped when it is null.
        this.tracker.trackEvent(
                event,
                params,
                sender,
                withoutNullValues(
                        MapsKt.mapOf(
                                new Pair<>("Type of care", params.typeOfCare),
                                new Pair<>("Type of procedure", params.typeOfProcedure),
                                new Pair<>("Specialty", params.specialty),
                                new Pair<>("Patient age", patientAge),
                                new Pair<>("Patient gender", params.patientGender),
                                new Pair<>("Zip code", params.zipCode),
                                new Pair<>("Radius", params.radius))));
    }

    public void trackParameters(final ControlChangeEvent event, final AnalyticsEventParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // No attributes: the event and params go straight to sendEvent with the plain sender.
        this.tracker.sendEvent(event, params, sender);
    }


    public void trackOpportunityScore(final ControlChangeEvent event,
                                      final OpportunityEvent params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // String.valueOf never returns null, so both keys always survive the filter, even when a
        // source value is null and becomes "null".
        this.tracker.trackEvent(
                event,
                params,
                sender,
                withoutNullValues(
                        MapsKt.mapOf(
                                new Pair<>(
                                        "Number of opportunities",
                                        String.valueOf(params.numberOfOpportunities)),
                                new Pair<>(
                                        "Score",
                                        String.valueOf(params.score)))));
    }

    public void trackMedication(final ControlInputEvent event,
                                final ReceiptParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Maps ReceiptParams fields onto medication keys: amount to "Price", receiptId to "NDC"
        // and status to "Days prescription lasts"; price is always kept, the other two only when
        // not null.
        this.tracker.trackEvent(
                event,
                params,
                sender,
                withoutNullValues(
                        MapsKt.mapOf(
                                new Pair<>(
                                        "Price",
                                        String.valueOf(params.amount)),
                                new Pair<>("NDC", params.receiptId),
                                new Pair<>("Days prescription lasts", params.status))));
    }

    public void trackPharmacySavings(final ControlInputEvent event,
                                     final PharmacySavingsParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Only the NDC can be dropped; savings goes through String.valueOf and the geolocation
        // through concatenation, so both are always sent.
        this.tracker.trackEvent(
                event,
                params,
                sender,
                withoutNullValues(
                        MapsKt.mapOf(
                                new Pair<>("NDC", params.ndc),
                                new Pair<>(
                                        "Annual savings",
                                        String.valueOf(params.annualSavings)),
                                new Pair<>(
                                        "Pharmacy geolocation",
                                        params.latitude + ", " + params.longitude))));
    }

    public void trackOpportunityType(final ControlInputEvent event,
                                     final OpportunityTypeParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Not filtered, so a null opportunityType is passed on as a null value.
        this.tracker.trackEvent(
                event,
                params,
                sender,
                MapsKt.mapOf(
                        new Pair<>("Opportunity type", params.opportunityType)));
    }

    public void trackParametersOnly(
            final ControlInputEvent event, final AnalyticsEventParams params) {
        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Same as trackParameters except that the sender is wrapped in a ForwardingEventSender
        // built with the tracker.
        this.tracker.sendEvent(event, params, new ForwardingEventSender(this.tracker, sender));
    }

    public void trackConditions(final ControlChangeEvent event,
                                final DetailsParams params) {

        final AnalyticsEventSender sender =
                new AnalyticsEventSender(this, params, event);

        // Joins the conditions with ", " and no prefix or postfix; limit -1 means no truncation,
        // so "..." is never added, e.g. ["Asthma", "Diabetes"] gives "Asthma, Diabetes" and an
        // empty list gives "".
        this.tracker.trackEvent(
                event,
                params,
                sender,
                MapsKt.mapOf(
                        new Pair<>("List of conditions", CollectionsKt.joinToString((Iterable) params.payload, ", ", "", "", -1, "...", null))));
    }

    /**
     * The casts pick the AnalyticsEventParams constructor that takes a String, a screen and an
     * int, since bare nulls would not select an overload.
     */
    public static void trackDefault(EventReporter eventReporter,ControlChangeEvent controlChangeEvent) {
        eventReporter.trackParameters(controlChangeEvent, new AnalyticsEventParams((String) null, (AnalyticsScreen) null, 3));
    }

    /**
     * The input-event form of trackDefault: same default params, but sent through
     * trackParametersOnly.
     */
    public static void trackDefaultParameters(EventReporter eventReporter, ControlInputEvent controlInputEvent) {
        eventReporter.trackParametersOnly(controlInputEvent, new AnalyticsEventParams((String) null, (AnalyticsScreen) null, 3));
    }

    /** trackDefault for change events, under the name the screens call. */
    public static void trackDefaultParameters(EventReporter eventReporter, ControlChangeEvent controlChangeEvent) {
        trackDefault(eventReporter, controlChangeEvent);
    }

    /** The same shortcuts called on the reporter itself. */
    public void trackDefaultParameters(ControlInputEvent controlInputEvent) {
        // Both instance shortcuts pass this reporter to the static forms, so input events end in
        // trackParametersOnly and change events in trackParameters.
        trackDefaultParameters(this, controlInputEvent);
    }

    public void trackDefaultParameters(ControlChangeEvent controlChangeEvent) {
        trackDefault(this, controlChangeEvent);
    }

    /** The names callers use for trackDefaultParameters (input events, empty params). */
    public static void logEvent(EventReporter eventReporter, ControlInputEvent event) { trackDefaultParameters(eventReporter, event); }

    /**
     * Like logEvent above, track, trackEvent and logEventWithoutParams are aliases that reach
     * trackParametersOnly with the default params.
     */
    public static void track(EventReporter eventReporter, ControlInputEvent event) { trackDefaultParameters(eventReporter, event); }

    public static void trackEvent(EventReporter eventReporter, ControlInputEvent event) { trackDefaultParameters(eventReporter, event); }

    public static void logEventWithoutParams(EventReporter eventReporter, ControlInputEvent event) { trackDefaultParameters(eventReporter, event); }

    /** The instance names callers use: by the event's kind, as trackParameters / trackParametersOnly / trackConditions. */
    public void trackEvent(ControlInputEvent event) { trackDefaultParameters(this, event); }

    /**
     * The overload used is fixed by the declared type of the argument: a ControlChangeEvent lands
     * here and goes through trackDefault.
     */
    public void trackEvent(ControlChangeEvent event) { trackDefault(this, event); }

    /**
     * With explicit params, an input event goes to trackParametersOnly and a change event to
     * trackParameters.
     */
    public void trackEvent(ControlInputEvent event, AnalyticsEventParams params) { trackParametersOnly(event, params); }

    public void trackEvent(ControlChangeEvent event, AnalyticsEventParams params) { trackParameters(event, params); }

    /**
     * Passing DetailsParams with a change event routes to trackConditions, which adds the joined
     * list of conditions.
     */
    public void trackEvent(ControlChangeEvent event, DetailsParams params) { trackConditions(event, params); }

    /**
     * Another name for trackParametersOnly with caller-supplied params.
     */
    public void trackInteraction(ControlInputEvent event, AnalyticsEventParams params) { trackParametersOnly(event, params); }

    /** Drops the attributes whose value is null. */
    private static Map<String, String> withoutNullValues(Map<String, String> attributes) {
        // Copies into a LinkedHashMap so the attribute order is kept and removal works even when
        // the given map is read-only, as a Kotlin mapOf result can be.
        Map<String, String> result = new LinkedHashMap<>(attributes);
        // E.g. {"NDC": null, "Annual savings": "12.0"} becomes {"Annual savings": "12.0"}.
        result.values().removeIf(Objects::isNull);
        return result;
    }

    /** The same as trackEvent, under the name the contact and message listeners use. */
    public void logEvent(ControlInputEvent event, AnalyticsEventParams params) { trackParametersOnly(event, params); }
}
