/*
 * Carries the NDC, annual savings and pharmacy coordinates that trackPharmacySavings turns into
 * attributes, and passes the page string, or null, to the superclass with a null screen.
 */
package app.analytics;

public final class PharmacySavingsParams extends AnalyticsEventParams {
    public final String ndc;
    public final Double annualSavings;
    public final Double latitude;
    public final Double longitude;

    public PharmacySavingsParams(final String ndc,
                                 final Double annualSavings,
                                 final Double latitude,
                                 final Double longitude,
                                 final String page,
                                 final int defaultsMask) {

        // бит 16 в маске означает, что page не передан
        super(((defaultsMask & 16) != 0) ? null : page, (AnalyticsScreen) null);
        this.ndc = ndc;
        this.annualSavings = annualSavings;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
