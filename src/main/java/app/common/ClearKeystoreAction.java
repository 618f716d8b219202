/*
 * Wipes all biometric login data by deleting the Keystore entry under BiometricKeyManager.keyAlias
 * and then removing the stored settings for every saved user name id.
 */
package app.common;
import app.logging.LoggingKt;

public final class ClearKeystoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearKeystoreAction INSTANCE = new ClearKeystoreAction();

    public ClearKeystoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        BiometricKeyManager biometricKeyManager = BiometricKeyManager.INSTANCE;
        try {
            // A Keystore failure is only logged, so the saved settings are still removed even when
            // the key could not be deleted.
            BiometricKeyManager.getKeyStore().deleteEntry(BiometricKeyManager.keyAlias);
        } catch (Exception e) {
            LoggingKt.logError(biometricKeyManager, "keystore error");
        }
        for (String str : CredentialStore.INSTANCE.savedUsernameIds()) {
            CredentialStore.INSTANCE.removeSettings(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
