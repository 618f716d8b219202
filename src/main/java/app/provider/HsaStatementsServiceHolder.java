/*
 * Bundles the HSA statements service with its gateway counterpart so callers get both from one
 * object.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;

public final class HsaStatementsServiceHolder {
    public final HSAStatementsServiceGateway hsaStatementsGateway;
    public final HSAStatementsService hsaStatementsService;

    public HsaStatementsServiceHolder(HSAStatementsService service, HSAStatementsServiceGateway gateway) {
        // Both arguments are checked before either field is assigned, so a null in either one
        // leaves no half-built holder.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gateway, "gateway");
        this.hsaStatementsService = service;
        this.hsaStatementsGateway = gateway;
    }
}
