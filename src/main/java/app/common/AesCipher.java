/*
 * Encrypts and decrypts strings with AES using a key that keyBytes derives on every call, as the
 * SHA-256 digest of a fixed prefix joined to CharArrayDecoder.decodedFirst. encrypt turns UTF-8
 * bytes into Base64 text without line breaks, and decrypt reverses that. Both methods catch any
 * exception, log it and return null, so callers such as SharedPreferencesProperty treat null as
 * failure.
 */
package app.common;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import app.logging.LoggingKt;

public final class AesCipher {
    public static final AesCipher INSTANCE = new AesCipher();

    /**
     * SHA-256 yields 32 bytes, so the key is a 256-bit AES key. The same inputs always give the
     * same key, which is what lets decrypt undo encrypt.
     */
    public static byte[] keyBytes() throws NoSuchAlgorithmException {
        String seed = Intrinsics.stringPlus("com.fbas.fismobile", CharArrayDecoder.decodedFirst);
        byte[] bytes = seed.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.update(bytes);
        byte[] digest = instance.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest.digest()");
        return digest;
    }

    public final String encrypt(String str) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes(), "AES");
            // The bare "AES" transformation uses the provider's default mode and padding, and
            // decrypt must use the same string to read the output.
            Cipher instance = Cipher.getInstance("AES");
            // Mode 1 is Cipher.ENCRYPT_MODE. The flag 2 passed to Base64 below is NO_WRAP, so the
            // result has no newlines.
            instance.init(1, secretKeySpec);
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            return Base64.encodeToString(instance.doFinal(bytes), 2);
        } catch (Exception exception) {
            LoggingKt.logError(this, "Error while encryption");
            return null;
        }
    }

    public final String decrypt(String str) {
        try {
            Cipher instance = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE. The input must be NO_WRAP Base64 of encrypt's output,
            // or decoding or doFinal throws and null is returned.
            instance.init(2, new SecretKeySpec(keyBytes(), "AES"));
            byte[] doFinal = instance.doFinal(Base64.decode(str, 2));
            Intrinsics.checkNotNullExpressionValue(doFinal, "decryptCipher.doFinal(Ba\u2026dString, Base64.NO_WRAP))");
            Charset defaultCharset = Charset.defaultCharset();
            Intrinsics.checkNotNullExpressionValue(defaultCharset, "defaultCharset()");
            return new String(doFinal, defaultCharset);
        } catch (Exception exception) {
            LoggingKt.logError(this, "Error while decryption");
            return null;
        }
    }
}
