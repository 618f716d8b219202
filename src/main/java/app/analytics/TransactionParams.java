/*
 * Event params for a transaction. The id and status must be non-null and the amount may be null.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionParams extends AnalyticsEventParams {
    public final Double amount;
    public final String status;
    public final String transactionId;

    public TransactionParams(Double amount, String transactionId, String status) {
        // The base params get nulls, so this class sets no screen.
        super(null, null);
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // A null status fails under the name "transactionStatus".
        Intrinsics.checkNotNullParameter(status, "transactionStatus");
        this.transactionId = transactionId;
        this.amount = amount;
        this.status = status;
    }
}
