/*
 * Mutable holder for one time value in milliseconds.
 */
package app.location;

public final class LocationTimestamp {
    public long timeMillis;
}
