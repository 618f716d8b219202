package com.google.android.gms.wallet;

import android.os.SystemClock;

/**
 * Stand-in for the constants of Google Pay's AutoResolveHelper (play-services-wallet, not served by
 * any registry): how long a pending resolve waits, and when this process started resolving (a helper
 * fragment from an earlier process is stale).
 */
public final class AutoResolveConstants {
    public static final long timeoutMillis = 10 * 60 * 1000L;
    public static final long initializationElapsedRealtime = SystemClock.elapsedRealtime();
}
