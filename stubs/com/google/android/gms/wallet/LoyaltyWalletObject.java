package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's loyalty card object (play-services-wallet, not served by any registry),
 * with the fields the app sets on it.
 */
public final class LoyaltyWalletObject {
    public String classId;
    public String id;
    public int state;
    public String accountId;
    public String accountName;
    public String programName;
    public String type;
    public String header;
}
