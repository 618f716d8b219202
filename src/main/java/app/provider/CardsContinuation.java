/*
 * Keeps the paused state of the card provider's suspend call so it can continue after an awaited
 * step; invokeSuspend hands control back to getCards with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = 19, m = "cards")
public final class CardsContinuation extends ContinuationImpl {
    /**
     * Overwritten on each resumption with the value delivered to this continuation.
     */
    public Object L$0;
    public int label;
    public final CardProvider this$0;

    public CardsContinuation(CardProvider $receiver, Continuation<? super CardsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The return value of getCards, whether a result or a suspension marker, goes straight
        // back to the resumer.
        return this.this$0.getCards(null, null, null, this);
    }
}
