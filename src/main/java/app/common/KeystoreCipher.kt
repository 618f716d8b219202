/*
 * Keeps an AES key in the Android keystore and decrypts Base64 text with it, using CBC mode and
 * PKCS7 padding. ensureKey creates the key when it is absent; it runs when the object loads and
 * again before each decryption. If the key is permanently invalidated or its parameters are
 * rejected, handleKeyError removes every saved username from CredentialStore and deletes the key,
 * so the next ensureKey generates a new one.
 */
package app.common

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.KEY_ALGORITHM_AES
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import app.logging.logError
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object KeystoreCipher {

  private const val KEY_ALIAS = "aes_keys_com.fbas.fismobile"
  val keyStore = KeyStore.getInstance("AndroidKeyStore")

  /**
   * Failures here are only logged, because decrypt reloads the keystore and ensures the key
   * itself.
   */
  init {
    try {
      keyStore.load(null)
      ensureKey()
    } catch (e: Exception) {
      logError("keystore error")
    }
  }

  fun ensureKey() {
    if (keyStore.getKey(KEY_ALIAS, null) == null) {
      val purpose = PURPOSE_ENCRYPT or PURPOSE_DECRYPT
      val builder = KeyGenParameterSpec.Builder(KEY_ALIAS, purpose)
      val generator = KeyGenerator.getInstance(KEY_ALGORITHM_AES, "AndroidKeyStore")
      builder.setKeySize(256).setBlockModes(BLOCK_MODE_CBC).setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
      generator.init(builder.build())
      generator.generateKey()
    }
  }

  fun decrypt(encryptedString: String, iv: String?): String? {
    try {
      keyStore.load(null)
      ensureKey()

      val secretKey = keyStore.getKey(KEY_ALIAS, null) as SecretKey
      val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
      cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
      // The IV and the ciphertext must both be Base64 without line wraps; the plaintext bytes are
      // read in the platform default charset.
      return cipher.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP)).toString(Charset.defaultCharset())
    } catch (e: Exception) {
      handleKeyError(e)
      logError("Error while decryption")
    }
    
    // Any failure, such as a bad IV or bad ciphertext, ends up here as null.
    return null
  }

  fun handleKeyError(e: Exception) {
    if (e is KeyPermanentlyInvalidatedException || e is InvalidAlgorithmParameterException) {
      try {
        CredentialStore.savedUsernameIds().forEach { login -> CredentialStore.removeSavedUsername(login) }
        keyStore?.deleteEntry(KEY_ALIAS)
      } catch (e: Exception) {
        logError("keystore error")
      }
    }
  }
}
