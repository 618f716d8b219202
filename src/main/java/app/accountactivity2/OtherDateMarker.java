/*
 * A singleton without state, so list code can recognise the header by comparing a row with
 * INSTANCE.
 */
package app.accountactivity2;

/**
 * The list item that heads the repayment list's items that have no date; it is shown as "Other".
 */
public final class OtherDateMarker {
    public static final OtherDateMarker INSTANCE = new OtherDateMarker();

    private OtherDateMarker() {
    }
}
