/*
 * Keeps the paused state of the claim-lines request on the transactions provider so it can
 * continue after an awaited step; invokeSuspend records the delivered value and re-enters
 * getFxClaimLines with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = 33, m = "fxClaimLines")
public final class TransactionsFxClaimLinesContinuation extends ContinuationImpl {
    /**
     * Holds the latest value delivered on resumption.
     */
    public Object L$0;
    public int label;
    /**
     * Transactions provider whose method is re-entered on every resume; set once in the
     * constructor.
     */
    public final TransactionsProvider this$0;

    public TransactionsFxClaimLinesContinuation(TransactionsProvider $receiver, Continuation<? super TransactionsFxClaimLinesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFxClaimLines(null, null, null, null, this);
    }
}
