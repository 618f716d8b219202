/*
 * Gives Koin a new ReceiptDialogViewModel per resolution, pairing the SmartHsaApplication passed
 * to the constructor with the ReceiptService single. Unlike most sibling definitions, it is not a
 * shared static object: SmartHsaApplication builds one around itself when the module is created.
 * invoke never reads its second argument and checks neither argument for null.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.receipt.ReceiptDialogViewModel;
import app.location.ReceiptService;

/**
 * Builds a ReceiptDialogViewModel from the captured application and the ReceiptService in the
 * scope.
 */
public final class ReceiptDialogViewModelFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // The ReceiptService is resolved before the view model is built, so a failed lookup leaves
        // no half-built object.
        ReceiptService receiptService = (ReceiptService) koinScope.get(Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null);
        SmartHsaApplication app = application;
        Object receiptUploadViewModel = new ReceiptDialogViewModel(app, receiptService);
        return receiptUploadViewModel;
    }

    public ReceiptDialogViewModelFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
