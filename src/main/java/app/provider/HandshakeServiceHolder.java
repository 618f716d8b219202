/*
 * Holds a single handshake API service for injection; the constructor rejects a null service
 * before storing it.
 */
package app.provider;

import com.zenrador.fismobile.api.service.ApiHandshakeService;

public final class HandshakeServiceHolder {
    public final ApiHandshakeService handshakeService;

    public HandshakeServiceHolder(ApiHandshakeService service) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        this.handshakeService = service;
    }
}
