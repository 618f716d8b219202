/*
 * Bundles the HSA SyreVo service with its gateway so both come from one injected object.
 */
package app.provider;

import com.zenrador.fismobile.api.service.HSASyreVoService;
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway;

public final class HsaSyreVoServiceHolder {
    public final HSASyreVoServiceGateway hsaSyreVoGateway;
    public final HSASyreVoService hsaSyreVoService;

    public HsaSyreVoServiceHolder(HSASyreVoService service, HSASyreVoServiceGateway gatewayService) {
        // Each null check runs before any assignment, so a null in either argument fails before a
        // field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gatewayService, "gatewayService");
        this.hsaSyreVoService = service;
        this.hsaSyreVoGateway = gatewayService;
    }
}
