/*
 * Holds a single SendGrid API service for injection; the constructor rejects a null service before
 * storing it.
 */
package app.provider;

import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;

public final class SendGridServiceHolder {
    public final ApiSendGridService sendGridService;

    public SendGridServiceHolder(ApiSendGridService service) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        this.sendGridService = service;
    }
}
