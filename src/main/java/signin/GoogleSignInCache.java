/*
 * Process-wide holder of the "com.google.android.gms.signin" SharedPreferences file. getInstance
 * creates the single instance lazily while holding a static lock, so concurrent first calls build
 * only one. It always stores the application context, so the caller's context is not held.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class GoogleSignInCache {
    public static GoogleSignInCache instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();

    public final SharedPreferences preferences;

    public GoogleSignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static GoogleSignInCache getInstance(Context context) {
        // A null context throws here, before the lock is taken.
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        // The lock covers both the null check and the assignment, so two threads cannot each
        // create an instance; finally releases it even if construction throws.
        reentrantLock.lock();
        try {
            if (instance == null) {
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }
}
