/*
 * Holds an RSA key pair in the Android keystore under one alias. The pair is made on first need,
 * and encryption uses the certificate's public key at any time. Decryption needs a cipher
 * initialised with the private key, which a biometric prompt then unlocks: getCipher is called
 * before the prompt, and decrypt after it succeeds, with the prompt's cipher. Ciphertext travels
 * as Base64 without line breaks, exactly as decrypt expects it.
 */
package app.common

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.logging.logError
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher

/**
 * The key pair behind biometric sign-in: the public key encrypts without the user, the private
 * key decrypts only through a cipher that a biometric prompt has unlocked.
 */
object BiometricKeyManager {
  @JvmField val keyAlias = "biometric_keys_com.fbas.fismobile"
  // Opened on first use, so a device without the Android keystore gets the exception that the callers catch
  @JvmStatic val keyStore: KeyStore by lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }
  private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

  /** The private key, made with its pair when there is none; throws when the keystore can't. */
  @JvmStatic fun getSecretKey(): Key {
    // Only a missing alias makes a new pair, so an existing pair is reused and earlier ciphertexts
    // stay decryptable.
    if (!keyStore.containsAlias(keyAlias)) {
      val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
      generator.initialize(
        KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
          .setUserAuthenticationRequired(true)
          .build()
      )
      generator.generateKeyPair()
    }
    return keyStore.getKey(keyAlias, null)
  }

  /** Base64 (no wrap) of [text] encrypted with the public key; throws when the keystore can't. */
  fun encrypt(text: String): String {
    // Called for its side effect alone: the pair must exist before its certificate is read.
    getSecretKey()
    val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(keyAlias).publicKey) }
    return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
  }

  /** [encrypted] decrypted with [cipher], the prompt's unlocked private-key cipher; null on failure. */
  fun decrypt(encrypted: String, cipher: Cipher): String? = try {
    String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
  } catch (e: Exception) {
    // Any failure ends as null, including a malformed Base64 string or a cipher that the prompt
    // never unlocked.
    logError("Error while decryption")
    null
  }

  /** Makes the key pair when there is none; throws when the keystore can't. */
  @JvmStatic fun prepareKey() {
    getSecretKey()
  }

  /** A cipher that decrypts with the private key, to be unlocked by a biometric prompt. */
  @JvmStatic fun getCipher(): Cipher =
    Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, getSecretKey()) }
}
