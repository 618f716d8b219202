/*
 * Defines the server time zone as a fixed offset five hours behind UTC, with no daylight-saving
 * changes.
 */
package app.parallel;

import org.threeten.bp.ZoneId;

public final class ServerZone {
    public static final ZoneId serverZoneId;

    static {
        ZoneId zoneId = ZoneId.of("GMT-05:00");
        serverZoneId = zoneId;
    }
}
