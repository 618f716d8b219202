package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the wallet service call that saves a CreateWalletObjectsRequest (play-services-wallet,
 * not served by any registry). No wallet service runs here, so the call fails as a device without
 * Google Pay does.
 */
public final class PaymentRequestWrapper implements RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public final CreateWalletObjectsRequest request;

    public PaymentRequestWrapper(CreateWalletObjectsRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<Object> source) {
        // Every call fails here, whatever the request holds, where the real call passes the
        // request to the wallet service.
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
