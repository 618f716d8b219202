/*
 * Keeps the paused state of the mobile-phone-number lookup so it can continue once awaited work
 * finishes; each resumption records the delivered value and calls getMobilePhones again with this
 * object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.NotificationsProvider", f = "NotificationsProvider.kt", l = 56, m = "getMobilePhoneNumbers")
public final class NotificationsMobilePhonesContinuation extends ContinuationImpl {
    /**
     * Holds the latest delivered value so it is in place when the provider continues.
     */
    public Object L$0;
    public int label;
    /**
     * Notifications provider whose method is re-entered; set once at construction.
     */
    public final NotificationsProvider this$0;

    public NotificationsMobilePhonesContinuation(NotificationsProvider $receiver, Continuation<? super NotificationsMobilePhonesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMobilePhones(null, null, null, this);
    }
}
