/*
 * Wraps the SendGrid API service from the captured application's repoModule in a new
 * SendGridServiceHolder.
 */
package com.zenrador.fismobile;

import api.ApiModuleFactory;
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.provider.SendGridServiceHolder;
import api.services.ApiServices;

public final class SendGridServiceFactory extends Lambda implements Function2 {
    /**
     * Set once by the constructor; only its repoModule is read.
     */
    public final SmartHsaApplication application;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The chain application.repoModule.sessionStore is read on each call, not at construction;
        // both invoke arguments are ignored.
        ApiModuleFactory repoModule = application.repoModule;
        ApiServices apiServices = repoModule.sessionStore;
        ApiSendGridService apiSendGridService = apiServices.sendGridService;
        SendGridServiceHolder sendGridServiceHolder = new SendGridServiceHolder(apiSendGridService);
        return sendGridServiceHolder;
    }

    public SendGridServiceFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }
}
