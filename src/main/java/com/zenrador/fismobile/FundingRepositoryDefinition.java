package com.zenrador.fismobile;

import app.location.DeviceIdentifiers;
import app.location.ReceiptService;
import app.provider.ReceiptsProvider;

/**
 * Singleton definition for ReceiptService, built from device identifiers and the receipts
 * provider.
 */
public final class FundingRepositoryDefinition extends zd.i_2 implements yd.p_2 {
    public static final FundingRepositoryDefinition instance = new FundingRepositoryDefinition();

    public FundingRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        zh.a_2 koinScope = (zh.a_2) obj;
        xh.a_2 parametersHolder = (xh.a_2) obj2;
        zd.h_2.f(koinScope, "$this$single");
        zd.h_2.f(parametersHolder, "it");
        // Device identifiers first, then the receipts provider, matching the constructor.
        return new ReceiptService((DeviceIdentifiers) koinScope.b(null, zd.x_2.a(DeviceIdentifiers.class), null), (ReceiptsProvider) koinScope.b(null, zd.x_2.a(ReceiptsProvider.class), null));
    }
}
