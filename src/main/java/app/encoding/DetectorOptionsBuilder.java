package app.encoding;

/**
 * Mutable holder that DetectorOptions copies field by field; unset fields stay null.
 */
public final class DetectorOptionsBuilder {
    public ValidationRegistry address;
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
