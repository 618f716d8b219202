/*
 * Coroutine body that opens the withdrawal account edit screen when its refresh flag is true and
 * otherwise finishes at once. create copies the flag and the fragment into a fresh instance for
 * each start, and invoke runs that instance with Unit. invokeSuspend then completes without
 * suspending and returns Unit.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Decides whether openWithdrawalAccountEdit runs; false turns the coroutine into a no-op.
    public final boolean refresh;
    public final WithdrawalAccountFragment withdrawalAccountFragment;

    public WithdrawalAccountRefreshCoroutine(boolean refresh, WithdrawalAccountFragment withdrawalAccountFragment, Continuation<? super WithdrawalAccountRefreshCoroutine> debugName) {
        super(2, (Continuation) debugName);
        this.refresh = refresh;
        this.withdrawalAccountFragment = withdrawalAccountFragment;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start keeps coroutine state apart between runs; the scope
        // argument is not stored.
        return (Continuation<Unit>) (Continuation) new WithdrawalAccountRefreshCoroutine(refresh, withdrawalAccountFragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WithdrawalAccountRefreshCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object o0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work happens.
        kotlin.ResultKt.throwOnFailure(o0);
        if (refresh) {
            int requestCode = WithdrawalAccountFragment.DEFAULT_ARG;
            withdrawalAccountFragment.openWithdrawalAccountEdit();
        }
        return Unit.INSTANCE;
    }
}
