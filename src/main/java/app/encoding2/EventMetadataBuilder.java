/*
 * Mutable holder with eleven public fields, all starting null, that the EventMetadata constructor
 * reads. It does no validation.
 */
package app.encoding2;

public final class EventMetadataBuilder {
    public Integer appVersionCode;
    public Boolean debuggable;
    public Boolean emulator;
    public String hardware;
    public String locale;
    public String manufacturer;
    public ImmutableList network;
    public String model;
    public String product;
    public Boolean rooted;
    public Integer sdkLevel;
}
