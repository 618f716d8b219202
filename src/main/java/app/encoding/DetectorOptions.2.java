package app.encoding;

public final class DetectorOptions {
    public final ValidationRegistry address;
    public final String email;
    public final Integer endHour;
    public final Boolean isOpen;
    public final Boolean isPrimary;
    public final Boolean isValid;
    public final String phone;
    public final Integer startHour;
    public final String subtitle;
    public final String title;
    public final String url;

    /**
     * Copies each builder field once, so later builder changes do not reach this object. Nulls
     * carry over, and address is shared by reference.
     */
    public DetectorOptions(DetectorOptionsBuilder detectorOptionsBuilder) {
        this.title = detectorOptionsBuilder.title;
        this.subtitle = detectorOptionsBuilder.subtitle;
        this.url = detectorOptionsBuilder.url;
        this.email = detectorOptionsBuilder.email;
        this.address = detectorOptionsBuilder.address;
        this.phone = detectorOptionsBuilder.phone;
        this.isPrimary = detectorOptionsBuilder.isPrimary;
        this.isValid = detectorOptionsBuilder.isValid;
        this.isOpen = detectorOptionsBuilder.isOpen;
        this.startHour = detectorOptionsBuilder.startHour;
        this.endHour = detectorOptionsBuilder.endHour;
    }
}
