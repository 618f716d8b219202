/*
 * Adapts FingerprintManager for untyped callers. FingerprintCompat fetches the manager, queries
 * the hardware and enrollment, starts authentication, and converts crypto objects between the
 * platform CryptoObject and CryptoResult. Its methods take Object and cast to the platform types,
 * so passing anything else fails with ClassCastException. wrapCryptoObject and unwrapCryptoObject
 * use the same cipher, signature, mac order, so a round trip keeps whichever primitive was set.
 */
package app.biometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintHelper {
    public final Context context;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    /**
     * Holds exactly one crypto primitive. Each constructor sets its own field and nulls the other
     * two, so readers test the fields in turn.
     */
    public static final class CryptoResult {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoResult(Signature signature) {
            this.signature = signature;
            cipher = null;
            mac = null;
        }

        public CryptoResult(Cipher cipher) {
            this.cipher = cipher;
            signature = null;
            mac = null;
        }

        public CryptoResult(Mac mac) {
            this.mac = mac;
            cipher = null;
            signature = null;
        }
    }

    public abstract static class AuthCallbackBase {
    }

    public static final class FingerprintCompat {
        /**
         * On API 23 the service is returned unconditionally. Above 23 it is returned only when the
         * package manager reports the fingerprint feature, and below 23 the result is null.
         * Callers must handle null before using the methods below.
         */
        public static FingerprintManager getFingerprintManager(Context context) {
            if (Build.VERSION.SDK_INT == 23) {
                return context.getSystemService(FingerprintManager.class);
            }
            if (Build.VERSION.SDK_INT > 23 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                return context.getSystemService(FingerprintManager.class);
            }
            return null;
        }

        public static boolean isHardwareDetected2(Object manager) {
            return ((FingerprintManager) manager).isHardwareDetected();
        }

        public static boolean hasEnrolledFingerprints2(Object manager) {
            return ((FingerprintManager) manager).hasEnrolledFingerprints();
        }

        /**
         * Arguments are passed straight through after casting. The callback must be a
         * FingerprintManager.AuthenticationCallback such as FingerprintAuthCallback, and a null
         * cryptoObject survives the cast.
         */
        public static void authenticate2(Object manager, Object cryptoObject, CancellationSignal cancel,
                                         int flags, Object callback, Handler handler) {
            ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) cryptoObject,
                    cancel, flags, (FingerprintManager.AuthenticationCallback) callback, handler);
        }

        /**
         * A null object, or one whose cipher, signature and mac are all null, yields null. When
         * several are set, the cipher wins, then the signature.
         */
        public static CryptoResult wrapCryptoObject(Object cryptoObject) {
            FingerprintManager.CryptoObject crypto = (FingerprintManager.CryptoObject) cryptoObject;
            if (crypto == null) {
                return null;
            } else if (crypto.getCipher() != null) {
                return new CryptoResult(crypto.getCipher());
            } else if (crypto.getSignature() != null) {
                return new CryptoResult(crypto.getSignature());
            } else if (crypto.getMac() != null) {
                return new CryptoResult(crypto.getMac());
            } else {
                return null;
            }
        }

        /**
         * Inverse of wrapCryptoObject with the same precedence; a null or empty CryptoResult gives
         * null.
         */
        public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoResult cryptoResult) {
            if (cryptoResult == null) {
                return null;
            } else if (cryptoResult.cipher != null) {
                return new FingerprintManager.CryptoObject(cryptoResult.cipher);
            } else if (cryptoResult.signature != null) {
                return new FingerprintManager.CryptoObject(cryptoResult.signature);
            } else if (cryptoResult.mac != null) {
                return new FingerprintManager.CryptoObject(cryptoResult.mac);
            } else {
                return null;
            }
        }

        public static FingerprintManager.CryptoObject getCryptoObject2(Object result) {
            return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
        }
    }
}
