/*
 * Decodes incoming callback transactions by code: each branch reads its arguments from the request
 * Parcel in the order the sender wrote them, and every handled code then reads a trailing Bundle.
 * Only code 4 forwards its values, handing the status code and Bundle to
 * WalletCallbacks.deliverResult and returning before the shared trailing read. Unknown codes
 * return false and handled ones return true.
 */
package wallet.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

import stub.CallbackStub;
import wallet.model.CallbackPayload;
import wallet.model.ProfileFormState;
import wallet.model.ResolveResultData;

public abstract class WalletCallbacksStub extends CallbackStub {

    public WalletCallbacksStub() {
        super("com.google.android.gms.wallet.internal.IWalletServiceCallbacks", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int n) {
        switch (code) {
            case 1 -> {
                parcel.readInt();
                MaskedWallet maskedWallet = (MaskedWallet) ParcelHelper.read(parcel, MaskedWallet.CREATOR);
            }
            case 2 -> {
                parcel.readInt();
                FullWallet fullWallet = (FullWallet) ParcelHelper.read(parcel, FullWallet.CREATOR);
            }
            case 3 -> {
                parcel.readInt();
                int marker = ParcelHelper.marker;
                parcel.readInt();
            }
            case 4 -> {
                // Here the first int is the status code itself, which deliverResult later compares
                // against 6 and uses to pick resolution or result.
                int statusCode = parcel.readInt();
                Bundle bundle = (Bundle) ParcelHelper.read(parcel, Bundle.CREATOR);
                ((WalletCallbacks) this).deliverResult(statusCode, bundle);
                // Returning here skips the trailing Bundle read below, since the Bundle for this
                // code was already read just above.
                return true;
            }
            case 6 -> {
                parcel.readInt();
                int marker = ParcelHelper.marker;
                parcel.readInt();
            }
            case 7 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                BytesData bytesData = (BytesData) ParcelHelper.read(parcel, BytesData.CREATOR);
            }
            // Codes 8, 11 and 13 share one layout: only a Status ahead of the trailing Bundle.
            case 8, 11, 13 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
            }
            case 9 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                // This int must still be consumed so the trailing Bundle read starts at the right
                // position.
                parcel.readInt();
            }
            case 10 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                BytesDataAlt bytesDataAlt = (BytesDataAlt) ParcelHelper.read(parcel, BytesDataAlt.CREATOR);
            }
            case 12 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                CallbackPayload callbackPayload = (CallbackPayload) ParcelHelper.read(parcel, CallbackPayload.CREATOR);
            }
            case 14 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                ProfileFormState profileFormState = (ProfileFormState) ParcelHelper.read(parcel, ProfileFormState.CREATOR);
            }
            case 15 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                WalletResponseData walletResponseData = (WalletResponseData) ParcelHelper.read(parcel, WalletResponseData.CREATOR);
            }
            case 16 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                BytesDataFirst bytesDataFirst = (BytesDataFirst) ParcelHelper.read(parcel, BytesDataFirst.CREATOR);
            }
            case 17 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                PendingIntentResult pendingIntentResult = (PendingIntentResult) ParcelHelper.read(parcel, PendingIntentResult.CREATOR);
            }
            case 18 -> {
                // Code 18 carries only an int ahead of the Bundle, with no Status.
                parcel.readInt();
            }
            case 19 -> {
                var status = (Status) ParcelHelper.read(parcel, Status.CREATOR);
                ResolveResultData resolveResultData = (ResolveResultData) ParcelHelper.read(parcel, ResolveResultData.CREATOR);
            }
            // Code 5, zero, negatives and anything above 19 reach here and return false without
            // reading the parcel.
            default -> {
                return false;
            }
        }
        // Every handled code except 4 ends with this read; for example, code 7 reads a Status,
        // then a BytesData, then this Bundle.
        Bundle bundle = (Bundle) ParcelHelper.read(parcel, Bundle.CREATOR);
        return true;
    }
}
