package app.provider;

import com.zenrador.fismobile.api.service.ApiHandshakeService;

/**
 * Holds one ApiHandshakeService, assigned once in the constructor and final afterwards.
 */
public final class HandshakeServiceHolder {
    public final ApiHandshakeService handshakeService;

    public HandshakeServiceHolder(ApiHandshakeService service) {
        zd.h_2.f(service, "service");
        this.handshakeService = service;
    }
}
