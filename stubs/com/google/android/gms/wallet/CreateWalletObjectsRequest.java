package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's request to save wallet objects (play-services-wallet, not served by any
 * registry): holds one gift card, loyalty or offer object.
 */
public final class CreateWalletObjectsRequest {
    public Object giftCardWalletObject;
    public LoyaltyWalletObject loyaltyWalletObject;
    public Object offerWalletObject;
}
