/*
 * Receives fingerprint-scan callbacks from the platform FingerprintManager and forwards each one
 * to the owner given at construction. Errors, failed matches and help text are passed on as they
 * arrive. A success first has its crypto object converted through
 * FingerprintHelper.FingerprintCompat into the wrapper type the owner expects.
 */
package app.biometric;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.e0_2;
import androidx.biometric.f0_2;
import androidx.biometric.i0_2;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.AuthCallbackBase owner;

    /**
     * The parameter type is assignable to the field's declared type, so each callback can cast
     * owner back to it.
     */
    public FingerprintAuthCallback(androidx.biometric.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        ((androidx.biometric.a_2) this.owner).a.c.a(errMsgId, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        ((androidx.biometric.a_2) this.owner).a.c.b();
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, final CharSequence helpString) {
        // The help text is delivered only while the referenced object is still reachable. Once the
        // reference is cleared, the message is dropped.
        Reference callbackRef = ((i0_2.a_2) ((androidx.biometric.a_2) this.owner).a.c).a;
        if (callbackRef.get() == null) {
            return;
        }
        final i0_2 viewModel = (i0_2) callbackRef.get();
        // Created lazily on the first help message, so every later message reuses the same
        // LiveData.
        if (viewModel.y == null) {
            viewModel.y = new MutableLiveData<>();
        }
        i0_2.l(viewModel.y, helpString);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintHelper.CryptoResult crypto = FingerprintHelper.FingerprintCompat.wrapCryptoObject(
                FingerprintHelper.FingerprintCompat.getCryptoObject2(result)
        );
        androidx.biometric.a_2 authOwner = (androidx.biometric.a_2) this.owner;
        // getClass() throws NullPointerException here when owner is null, before any wrapping
        // happens.
        authOwner.getClass();
        f0_2 cryptoObject = null;
        // Uses the same precedence as wrapCryptoObject: cipher, then signature, then mac. With
        // none set, or with no crypto object at all, null is passed on.
        if (crypto != null) {
            Cipher cipher = crypto.cipher;
            if (cipher != null) {
                cryptoObject = new f0_2(cipher);
            } else {
                Signature signature = crypto.signature;
                if (signature != null) {
                    cryptoObject = new f0_2(signature);
                } else {
                    Mac mac = crypto.mac;
                    if (mac != null) {
                        cryptoObject = new f0_2(mac);
                    }
                }
            }
        }
        authOwner.a.c.c(new e0_2(cryptoObject, 2));
    }
}
