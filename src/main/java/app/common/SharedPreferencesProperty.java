/*
 * Stores one value of a given type in SharedPreferences as encrypted JSON under a fixed key. set
 * serializes with the shared Gson instance, encrypts with AesCipher and writes through
 * CredentialStore.putString. get reads the string, decrypts it and parses it back. A missing key
 * or a failed decryption makes get return null, and a failed encryption makes set write nothing,
 * leaving any older value in place.
 */
package app.common;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import app.state.Property2;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProperty<T> implements Property2<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final Type type;

    public SharedPreferencesProperty(SharedPreferences sharedPreferences, String key, Class cls) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        this.key = key;
        this.type = cls;
    }

    @Override
    public final T get() {
        String decrypted;
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        Type type = this.type;
        Intrinsics.checkNotNullParameter(type, "type");
        AesCipher aesCipher = AesCipher.INSTANCE;
        Object obj = null;
        String string = prefs.getString(key, null);
        // A missing key and an undecryptable value both end as null, not an exception; a Gson
        // parse error is not caught here.
        if (string != null && (decrypted = aesCipher.decrypt(string)) != null) {
            obj = TextUtils2.gson.fromJson(decrypted, type);
        }
        return (T) obj;
    }

    @Override
    public final void set(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String json = TextUtils2.gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "json");
        String encrypted = AesCipher.INSTANCE.encrypt(json);
        if (encrypted != null) {
            CredentialStore.putString(prefs, key, encrypted);
        }
    }

    @Override
    public final void setEnabled(boolean commit) {
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.remove(this.key);
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
        edit.apply();
    }
}
