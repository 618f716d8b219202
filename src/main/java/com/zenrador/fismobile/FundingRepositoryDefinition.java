/*
 * Koin factory that builds a ReceiptService from the scope's DeviceIdentifiers and
 * ReceiptsProvider.
 */
package com.zenrador.fismobile;

import app.location.DeviceIdentifiers;
import app.location.ReceiptService;
import app.provider.ReceiptsProvider;

public final class FundingRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * There are no fields, so one shared instance is enough.
     */
    public static final FundingRepositoryDefinition instance = new FundingRepositoryDefinition();

    public FundingRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DeviceIdentifiers is looked up before ReceiptsProvider. The label in the null checks
        // above names a single block's receiver.
        return new ReceiptService((DeviceIdentifiers) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceIdentifiers.class), null, null), (ReceiptsProvider) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptsProvider.class), null, null));
    }
}
