/*
 * Computes the hardware id once for DeviceIdentifiers' lazy value. It uses the Android
 * secure-settings id when that can be read. Otherwise it uses a random UUID kept in preferences,
 * so the fallback stays the same across calls and restarts.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.common.CredentialStore;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HardwareIdProvider extends Lambda<String> implements Function0<String> {
    public final Context $context;

    public HardwareIdProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final String invoke() {
        String string;
        try {
            // A null return is treated like a failed lookup, so the fallback is used in both
            // cases.
            string = Settings.Secure.getString(this.$context.getContentResolver(), "android_id");
            if (string == null) {
                throw new IllegalStateException("android_id unavailable");
            }
        } catch (Exception unused) {
            // Fall back to a random id kept in preferences
            SharedPreferences preferences = CredentialStore.preferences;
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            // A stored id is reused; a new UUID is created and saved under hardware_uuid only on
            // the first fallback.
            string = preferences.getString("hardware_uuid", null);
            if (string == null) {
                string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
                // The UUID is saved before it is returned, so the next fallback reads the same
                // value.
                CredentialStore.putString(preferences, "hardware_uuid", string);
            }
        }
        return string;
    }
}
