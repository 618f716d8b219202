/*
 * Coroutine body that passes an activity result's payload to a callback. invoke builds a fresh
 * instance holding the same result and callback through create, then runs invokeSuspend at once.
 * The body never suspends and always returns Unit after the callback returns.
 */
package app.common;

import app.base.ActivityResultParams;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine wrapper for registerLauncher callback
 */
@DebugMetadata(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class LauncherResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ActivityResultParams result;
  public final Function1 callback;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LauncherResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public LauncherResultCoroutine(ActivityResultParams result, Function1<Object, Unit> callback, Continuation continuation) {
    super(2, continuation);
    this.result = result;
    this.callback = callback;

  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Each created instance gets the new continuation; the scope argument is not used.
    return (Continuation<Unit>) (Continuation) new LauncherResultCoroutine(result, callback, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    // A failed resume result is thrown before the callback is reached.
    kotlin.ResultKt.throwOnFailure(obj);

    ActivityResultParams activityResultParams = result;

    // A result that is not OK (a cancelled picker) reaches the callback as null, which tells it no file came back.
    Object result = activityResultParams.result;
    // The callback runs on whatever dispatcher launched this coroutine, and any exception it
    // throws propagates out of invokeSuspend.
    callback.invoke(result);


    return Unit.INSTANCE;
  }
}
