/*
 * Captures the generic type Map<String, UserSettings> so Gson can deserialize it.
 */
package app.common;

import com.zenrador.fismobile.repository.model.UserSettings;

import java.util.Map;

public final class UserSettingsMapToken extends com.google.gson.reflect.TypeToken<Map<String, UserSettings>> {
}
