/*
 * Mutable holder of optional option values; the boxed types let null mean a value was never set.
 */
package app.encoding;

import app.encoding2.ImmutableList;

public final class DetectorOptionsBuilder {
    public ImmutableList address;
    public String email;
    public Integer endHour;
    public Boolean isOpen;
    public Boolean isPrimary;
    public Boolean isValid;
    public String phone;
    public Integer startHour;
    public String subtitle;
    public String title;
    public String url;
}
