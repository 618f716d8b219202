/*
 * Coroutine body that, when built with shouldNavigate true, asks the fragment's two-factor view
 * model for an update aimed at the reimbursement-edit navigation graph, and does nothing when the
 * flag is false. invoke builds a fresh instance through create and runs it at once with Unit. The
 * body has no suspension points, so it finishes in a single step.
 */
package com.zenrador.fismobile.fragment.onboarding;

import kotlin.ResultKt;

import profile.TwoFaViewModel;

import com.fbas.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1", f = "OnboardingReimbursementFragment.kt", l = {}, m = "invokeSuspend")
public final class OnboardingReimbursementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $shouldNavigate;
    public final OnboardingReimbursementFragment fragment;

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((OnboardingReimbursementCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in as the resume value is rethrown here, before the flag is read.
        ResultKt.throwOnFailure(obj);
        if ($shouldNavigate) {
            TwoFaViewModel twoFaViewModel = fragment.getTwoFaViewModel();
            int graphId = R.id.edit_profile_reimbursement_graph;
            twoFaViewModel.request2faUpdate(graphId);
        }
        return Unit.INSTANCE;
    }

    public OnboardingReimbursementCoroutine(boolean shouldNavigate, OnboardingReimbursementFragment fragment, Continuation<? super OnboardingReimbursementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$shouldNavigate = shouldNavigate;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Copies the captured flag and fragment into a new instance bound to the given
        // continuation, so each launch runs with its own state.
        return (Continuation<Unit>) (Continuation) new OnboardingReimbursementCoroutine($shouldNavigate, fragment, (Continuation) continuation);
    }
}
