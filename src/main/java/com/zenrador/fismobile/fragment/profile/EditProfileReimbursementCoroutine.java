/*
 * Coroutine body launched from the profile-edit screen. If shouldNavigate is true, it calls
 * request2faUpdate on the fragment's two-factor view model with the reimbursement-edit graph id;
 * otherwise it returns at once. The body has no suspension points, so invoke, which creates a new
 * instance through create and runs it with Unit, completes in one pass.
 */
package com.zenrador.fismobile.fragment.profile;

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

@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class EditProfileReimbursementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $shouldNavigate;
    public final EditProfileFragment fragment;

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((EditProfileReimbursementCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the resume value is thrown here, before the flag is checked.
        ResultKt.throwOnFailure(obj);
        if ($shouldNavigate) {
            int initialIndex = EditProfileFragment.ZERO;
            TwoFaViewModel twoFaViewModel = fragment.getTwoFaViewModel();
            int graphId = R.id.edit_profile_reimbursement_graph;
            twoFaViewModel.request2faUpdate(graphId);
        }
        return Unit.INSTANCE;
    }

    // The arity of two passed to super matches the scope and continuation that invoke accepts.
    public EditProfileReimbursementCoroutine(boolean shouldNavigate, EditProfileFragment fragment, Continuation<? super EditProfileReimbursementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$shouldNavigate = shouldNavigate;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditProfileReimbursementCoroutine($shouldNavigate, fragment, (Continuation) continuation);
    }
}
