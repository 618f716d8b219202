/*
 * Keeps the paused state of the FAQ load so it can go on after an awaited step; invokeSuspend
 * saves the delivered value and re-enters loadFaqs with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = 8, m = "faq")
public final class FaqContinuation extends ContinuationImpl {
    /**
     * Holds the value passed to the latest resumption.
     */
    public Object L$0;
    public int label;
    public final FaqProvider this$0;

    public FaqContinuation(FaqProvider $receiver, Continuation<? super FaqContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets loadFaqs continue the same call instead of starting a new one.
        return this.this$0.loadFaqs(null, null, this);
    }
}
