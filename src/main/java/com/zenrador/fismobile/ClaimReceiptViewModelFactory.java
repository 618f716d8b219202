/*
 * Koin definition that builds a ClaimReceiptViewModel from the SmartHsaApplication captured at
 * construction and the ReceiptService resolved at each call. The second argument is never cast or
 * read.
 */
package com.zenrador.fismobile;

import app.claim.ClaimReceiptViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.ReceiptService;

/**
 * Builds a ClaimReceiptViewModel from the captured application and the ReceiptService in the
 * scope.
 */
public final class ClaimReceiptViewModelFactory extends Lambda implements Function2 {
    /**
     * Fixed when the factory is created, so every view model it makes gets this same application
     * object.
     */
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) p1;
        // This reads a static field of ClaimReceiptViewModel and never uses the value; reading it
        // makes sure that class has been loaded before construction.
        Object companion = ClaimReceiptViewModel.fileKeyProperties;
        // Resolved unqualified on each call. The lookup throws if no ReceiptService is registered.
        ReceiptService receiptService = (ReceiptService) koinScope.get(Reflection.getOrCreateKotlinClass(ReceiptService.class), null, null);
        SmartHsaApplication app = application;
        // Argument order is the application first, then the receipt service.
        Object claimReceiptViewModel = new ClaimReceiptViewModel(app, receiptService);
        return claimReceiptViewModel;
    }

    public ClaimReceiptViewModelFactory(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }
}
