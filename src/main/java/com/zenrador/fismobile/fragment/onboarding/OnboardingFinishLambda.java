/*
 * Wraps a bound reference to an activity's dismissLoadingIndicator as a no-argument function, so
 * each invoke hides the loading indicator on the activity given at construction and returns Unit.
 */
package com.zenrador.fismobile.fragment.onboarding;

import app.base.BaseBindingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingFinishLambda extends FunctionReferenceImpl implements Function0 {
    protected OnboardingFinishLambda(BaseBindingActivity baseBindingActivity) {
        super(0, baseBindingActivity, BaseBindingActivity.class, "dismissLoadingIndicator", "dismissLoadingIndicator()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseBindingActivity) this.receiver).dismissLoadingIndicator();
        return Unit.INSTANCE;
    }
}
