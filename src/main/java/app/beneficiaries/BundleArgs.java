package app.beneficiaries;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper for the generated fromBundle readers.
 */
public final class BundleArgs {
    // Checks the bundle for null, sets the class loader of the args class and tells whether the key is present.
    public static boolean hasArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        // Sets the class loader before containsKey, so later reads can rebuild Parcelable or
        // Serializable values of the args class's types.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
