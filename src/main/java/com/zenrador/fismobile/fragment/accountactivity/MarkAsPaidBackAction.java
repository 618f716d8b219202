/*
 * Callback for the mark-as-paid screen that ignores its Integer argument, sends a back press to
 * the host activity and returns Unit.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MarkAsPaidBackAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MarkAsPaidFragment markAsPaidFragment;

    public MarkAsPaidBackAction(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.markAsPaidFragment = markAsPaidFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Routing through onBackPressed lets the activity apply its own back behavior.
        UiExtensionsKt.requireBaseActivityFromFragment(markAsPaidFragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
