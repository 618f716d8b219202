/*
 * Immutable snapshot of eleven nullable device and app attributes, copied field by field from an
 * EventMetadataBuilder. Boxed types let null stand for a value that was never set.
 */
package app.encoding2;

public final class EventMetadata {
    public final Integer appVersionCode;
    public final Boolean debuggable;
    public final Boolean emulator;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final ImmutableList network;
    public final String model;
    public final String product;
    public final Boolean rooted;
    public final Integer sdkLevel;

    /**
     * Fields are read once, so later changes to the builder's scalar fields don't show here. The
     * network list reference is assigned directly, not copied.
     */
    public EventMetadata(EventMetadataBuilder builder) {
        super();
        this.model = builder.model;
        this.hardware = builder.hardware;
        this.manufacturer = builder.manufacturer;
        this.product = builder.product;
        this.network = builder.network;
        this.locale = builder.locale;
        this.rooted = builder.rooted;
        this.emulator = builder.emulator;
        this.debuggable = builder.debuggable;
        this.sdkLevel = builder.sdkLevel;
        this.appVersionCode = builder.appVersionCode;
    }
}
