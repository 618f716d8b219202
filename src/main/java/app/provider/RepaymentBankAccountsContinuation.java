/*
 * Keeps the paused state of the repayment bank-account request so it can continue after awaited
 * work; each resumption saves the delivered value and re-enters bankAccounts with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = 60, m = "bankAccounts")
public final class RepaymentBankAccountsContinuation extends ContinuationImpl {
    /**
     * Receives the delivered value before the provider is called again.
     */
    public Object L$0;
    public int label;
    public final RepaymentProvider this$0;

    public RepaymentBankAccountsContinuation(RepaymentProvider $receiver, Continuation<? super RepaymentBankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Whatever bankAccounts returns, a value or a suspension marker, is handed straight back
        // to the resumer.
        return this.this$0.bankAccounts(null, null, null, this);
    }
}
