/*
 * Event params holding a receipt's amount, id and status, with nothing set in the base params.
 */
package app.analytics;

public final class ReceiptParams extends AnalyticsEventParams {
    public final Double amount;
    public final String receiptId;
    public final String status;

    public ReceiptParams(Double amount, String receiptId, String status) {
        // The base params get nulls here, so no screen or control value comes from them.
        super(null, null);
        this.amount = amount;
        this.receiptId = receiptId;
        this.status = status;
    }
}
