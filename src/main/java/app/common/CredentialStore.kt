/*
 * Keeps the app's sign-in data in several SharedPreferences files: a list of remembered usernames
 * and a per-user settings map, both stored as JSON encrypted through AesCipher, plus lazily built
 * token and user-info properties. Reads move the legacy unencrypted keys ("user_ud",
 * "CREDENTIALS") into the encrypted keys and delete a legacy key only after the encrypted save
 * succeeds. saveCredentials encrypts a user's credentials with a keystore key, merges the result
 * into the settings map and can move the username to the end of the remembered list. Updates read
 * the whole map or list, change it and write all of it back.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import app.logging.logError
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.zenrador.fismobile.repository.model.UserSettings
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import app.common.TextUtils2.gson as GSON
import androidx.databinding.ObservableBoolean

object CredentialStore {
  @JvmField val preferences: SharedPreferences =
    SmartHsaApplication.get().getSharedPreferences("APPSETTINGS", 0)
  val userPreferences: SharedPreferences =
    SmartHsaApplication.get().getSharedPreferences("user_preferences", 0)
  private val usersSettings: SharedPreferences =
    SmartHsaApplication.get().getSharedPreferences("USERS_SETTINGS", 0)
  private val rateUsHistory: SharedPreferences =
    SmartHsaApplication.get().getSharedPreferences("RATE_US_HISTORY", 0)
  val languagePrefs: SharedPreferences =
    SmartHsaApplication.get().getSharedPreferences("LANGUAGE_CODE", 0)

  /** The sign-in choices, cleared each time the sign-in screen is created. */
  val rememberMe = ObservableBoolean()
  val autoLogin = ObservableBoolean()
  val touchId = ObservableBoolean()

  /**
   * Built on first use, so the preferences property is not created until something reads it.
   */
  val userInfoProperty by lazy {
    userPreferences.preferenceProperty("USER_INFO", UserInfo::class.java)
  }
  /**
   * These fields are Lazy objects, not delegated properties, so callers must read value
   * (getValue() from Java) to get the property.
   */
  @JvmField val defaultAuthSecondary = lazy {
    userPreferences.preferenceProperty("ACCESS_TOKEN", String::class.java)
  }
  @JvmField val defaultAuthTertiary = lazy {
    userPreferences.preferenceProperty("AUTH_HEADER", String::class.java)
  }
  @JvmField val defaultAuthPrimary = lazy {
    userPreferences.preferenceProperty("RSA", String::class.java)
  }
  @JvmField val alternateAuthSecondary = lazy {
    userPreferences.preferenceProperty("TWO_FA_ACCESS_TOKEN", String::class.java)
  }
  @JvmField val alternateAuthTertiary = lazy {
    userPreferences.preferenceProperty("TWO_AUTH_HEADER", String::class.java)
  }
  @JvmField val alternateAuthPrimary = lazy {
    userPreferences.preferenceProperty("TWO_FA_RSA", String::class.java)
  }

  /**
   * The list is saved and the settings cleared only when the name was in the list; an unknown name
   * leaves both untouched.
   */
  fun removeSavedUsername(username: String) {
    val users = readSavedUsernames()
    val removed = users.mIdList.remove(username)
    if (removed) {
      saveUsernames(users)
      removeSettings(username)
    }
  }
  fun readSavedUsernames(): SavedUsernames {
    // A missing key reads as an empty string, which selects the migration branch below.
    val stored = userPreferences.getString("encrypted_users", "")!!
    return when {
      stored.isEmpty() -> {
        // Migrates the legacy unencrypted list to the encrypted key.
        val legacyValue = userPreferences.getString("user_ud", "")!!
        if (legacyValue.isEmpty()) {
          SavedUsernames(LinkedHashSet())
        } else {
          val savedUsernames: SavedUsernames =
            GSON.fromJson(legacyValue, object : TypeToken<SavedUsernames>() {}.type)
          if (savedUsernames.mIdList.isEmpty()) {
            SavedUsernames(LinkedHashSet())
          } else {
            // Migrated names are sorted before saving, so a legacy list of bob then alice is
            // returned and stored as alice then bob.
            val savedUsernames2 = SavedUsernames(LinkedHashSet(savedUsernames.mIdList.sorted()))
            // The legacy key is dropped only if encryption succeeded; otherwise the next read
            // migrates again, and the sorted list is returned either way.
            if (saveUsernames(savedUsernames2)) {
              userPreferences.edit {
                remove("user_ud")
                apply()
              }
            }
            savedUsernames2
          }
        }
      }

      else -> {
        // A failed decryption or an empty plaintext gives an empty list rather than an error, but
        // malformed JSON still throws from Gson.
        AesCipher.INSTANCE.decrypt(stored)?.takeIf { it.isNotEmpty() }?.let { jsonStr ->
          val usernames: SavedUsernames =
            GSON.fromJson(jsonStr, object : TypeToken<SavedUsernames>() {}.type)
          usernames
        } ?: SavedUsernames(LinkedHashSet())
      }
    }
  }

  /**
   * Returns the named user's entry from the settings map, or null when there is no stored map, it
   * cannot be decrypted, or the user has no entry.
   */
  fun readUserSettings(username: String, deleteEncrypted: Boolean): UserSettings? {
    val encrypted = usersSettings.getString("ENCRYPTED_CREDENTIALS", "")!!
    var result = when {
      encrypted.isEmpty() -> {
        val raw = usersSettings.getString("CREDENTIALS", "")!!
        if (raw.isNotEmpty()) {
          // Legacy settings are encrypted under the new key; the legacy key is removed only if that
          // save succeeded.
          val decoded = GsonBuilder().create().fromJson<Map<String?, UserSettings?>?>(
            raw,
            object : TypeToken<Map<String?, UserSettings?>>() {}.type
          )
          val settings = decoded ?: LinkedHashMap()
          if (saveAllSettings(settings) != null) {
            usersSettings.edit {
              remove("CREDENTIALS")
              apply()
            }
          }
          // The entry comes from the migrated map even when the encrypted save failed.
          settings[username]
        } else {
          null
        }
      }

      else -> {
        // A null decryption leaves the result null, which the fallback below may still fill.
        val decrypted = AesCipher.INSTANCE.decrypt(encrypted)
        decrypted?.let {
          val decoded = GSON.fromJson<Map<String?, UserSettings?>?>(
            it,
            object : TypeToken<Map<String?, UserSettings?>>() {}.type
          )
          (decoded ?: emptyMap())[username]
        }
      }
    }

    // Fallback parses the stored value as plain JSON, matching values stored unencrypted;
    // any parse error leaves the result null.
    if (result == null && deleteEncrypted) {
      try {
        val decoded = GSON.fromJson<Map<String?, UserSettings?>?>(
          encrypted,
          object : TypeToken<Map<String?, UserSettings?>>() {}.type
        )
        val settings = decoded ?: emptyMap()
        result = settings[username]
      } catch (e: Exception) {
        // intentionally ignored
      }
    }
    return result
  }

  /** A flag of the app settings (SAVE_USER...), the default when never written. */
  fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

  /** The saved settings of that user (readUserSettings). */
  @JvmStatic fun getUserSettings(username: String, deleteEncrypted: Boolean): UserSettings? =
    readUserSettings(username, deleteEncrypted)

  /**
   * Falls back to "en" when no language was ever written.
   */
  fun languageCode(): String {
    return languagePrefs.getString("LANGUAGE_CODE", null) ?: "en"
  }

  /**
   * Returns false and writes nothing when encryption yields null.
   */
  fun saveUsernames(savedUsernames: SavedUsernames): Boolean {
    val json = GSON.toJson(savedUsernames)
    return AesCipher.INSTANCE.encrypt(json)?.let {
      userPreferences.edit {
        putString("encrypted_users", it)
        apply()
      }
      true
    } ?: false
  }

  /**
   * Returns null when encryption fails and Unit once the value is written; readUserSettings treats
   * non-null as success.
   */
  fun saveAllSettings(credentials: Map<String?, UserSettings?>): Unit? {
    val json = GSON.toJson(credentials)
    return AesCipher.INSTANCE.encrypt(json)?.let {
      putString(usersSettings, "ENCRYPTED_CREDENTIALS", it)
    }
  }

  fun savedUsernameIds(): List<String> {
    return readSavedUsernames().mIdList.toList()
  }

  fun saveCredentials(
    context: Context,
    username: String,
    internalCredentials: InternalCredentials?,
    shouldRemember: Boolean
  ) {
    // Biometrics count only when remembering is asked for, BiometricManager reports 0, the API
    // level is 23 or higher, and the biometric secret key can be fetched without an exception.
    val shouldSaveSettings = if (!shouldRemember) {
      false
    } else {
      val biometricState = BiometricManager.from(context).canAuthenticate()
      biometricState == 0 && Build.VERSION.SDK_INT >= 23 && run {
        try {
          BiometricKeyManager.getSecretKey()
          true
        } catch (e: Exception) {
          false
        }
      }
    }
    // Without new credentials, the user's existing entry is reused and only its biometric flag
    // changes; with no entry, an InternalCredentials("") is encrypted instead, with biometrics
    // off.
    var currentSettings = if (internalCredentials == null) {
      readAllSettings()[username]
    } else {
      null
    }

    currentSettings = currentSettings?.copy(
      useBiometric = shouldSaveSettings
    ) ?: run {
      val credentialJson = GSON.toJson(
        internalCredentials ?: InternalCredentials("")
      )
      val biometricEnabled = shouldSaveSettings && internalCredentials != null
      try {
        KeystoreCipher.keyStore.load(null)
        KeystoreCipher.ensureKey()
        val key = KeystoreCipher.keyStore.getKey("aes_keys_com.fbas.fismobile", null) as SecretKey
        // Mode 1 is Cipher.ENCRYPT_MODE; init with no IV makes the cipher generate one, which is
        // read back from its parameters.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding").apply { init(1, key) }
        val decodedIv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).getIV()
        // Flag 2 is Base64.NO_WRAP. The encoded IV is passed through BiometricKeyManager.encrypt
        // and stored as aesKey beside the ciphertext.
        val encodedIv = Base64.encodeToString(decodedIv, 2)
        val decodedEncryptionKey = BiometricKeyManager.encrypt(encodedIv)
        val encryptionBytes = credentialJson.toByteArray(Charsets.UTF_8)
        val finalBytes = cipher.doFinal(encryptionBytes)
        UserSettings(
          aesKey = decodedEncryptionKey,
          credentials = Base64.encodeToString(finalBytes, 2),
          useBiometric = biometricEnabled
        )
      } catch (e2: Exception) {
        // Any keystore or cipher failure leaves the settings null, so nothing is stored for this
        // user.
        KeystoreCipher.handleKeyError(e2)
        KeystoreCipher.logError("Error while encryption")
        null
      }
    }

    currentSettings?.let { userSettings ->
      val allSettings = readAllSettings()
      allSettings[username] = userSettings
      saveAllSettings(allSettings)
    }

    // The username joins the remembered list only when biometrics are usable. Removing it before
    // adding it puts it last in an insertion-ordered set, so saving a into a, b, c gives b, c, a.
    if (shouldSaveSettings) {
      val savedUsernames = readSavedUsernames()
      savedUsernames.mIdList.remove(username)
      savedUsernames.mIdList.add(username)
      saveUsernames(savedUsernames)
    }
  }

  @JvmStatic fun putString(preferences: SharedPreferences, key: String?, value: String) {
    preferences.edit {
      putString(key, value)
      apply()
    }
  }

  /**
   * Declared inside the object, so this extension can only be called inside the object's scope or
   * with the object as receiver.
   */
  fun <T> SharedPreferences.preferenceProperty(key: String, type: Class<T>): SharedPreferencesProperty<T?> {
    return SharedPreferencesProperty(this, key, type)
  }

  /**
   * Writes back only when the user had an entry.
   */
  fun removeSettings(username: String) {
    val allSettings = readAllSettings()
    if (allSettings.remove(username) != null) {
      saveAllSettings(allSettings)
    }
  }

  /**
   * A missing key or failed decryption passes null to Gson, which returns null, so the caller gets
   * an empty mutable map that it can fill and save.
   */
  fun readAllSettings(): MutableMap<String?, UserSettings?> {
    val encrypted = usersSettings.getString("ENCRYPTED_CREDENTIALS", null)
    val decrypted = encrypted?.let { AesCipher.INSTANCE.decrypt(it) }
    val parsed = GSON.fromJson<MutableMap<String?, UserSettings?>?>(
      decrypted,
      object : TypeToken<MutableMap<String?, UserSettings?>>() {}.type
    )
    return parsed ?: mutableMapOf()
  }
}
