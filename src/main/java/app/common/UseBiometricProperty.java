/*
 * Serves as a Kotlin property reference that reads getUseBiometric from a UserSettings object; one
 * shared INSTANCE is used.
 */
package app.common;

import com.zenrador.fismobile.repository.model.UserSettings;

import kotlin.jvm.internal.PropertyReference1;

public final class UseBiometricProperty extends PropertyReference1 {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    @Override
    public Object get(Object obj) {
        // An argument that isn't a UserSettings throws ClassCastException.
        return ((UserSettings) obj).getUseBiometric();
    }
}
