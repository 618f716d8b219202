/*
 * Suspend lambda, built on SuspendLambda, that asks the notification center view model to refresh
 * each time it runs. invoke builds a fresh instance through create and runs it at once with Unit
 * as the resume value.
 */
package app.notificationcenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpportunityTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationCenterViewModel viewModel;

    public OpportunityTimerCoroutine(NotificationCenterViewModel notificationCenterViewModel, Continuation<? super OpportunityTimerCoroutine> continuation) {
        // Arity 2: the receiver plus the Continuation.
        super(2, (Continuation<Object>) continuation);
        this.viewModel = notificationCenterViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, which shares only the view model; the receiver
        // argument obj is not kept.
        return (Continuation<Unit>) (Continuation) new OpportunityTimerCoroutine(this.viewModel, (Continuation<? super OpportunityTimerCoroutine>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point: refresh runs synchronously and the body finishes on its
        // first resume.
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpportunityTimerCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
