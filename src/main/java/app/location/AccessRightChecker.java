package app.location;

import app.parallel.FeatureFlag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks an access right against the current user's participant access rights.
 */
public final class AccessRightChecker {
    /**
     * Source of the current user info; getUserInfo throws when it is absent.
     */
    public final DeviceIdentifiers parametersProvider;

    public AccessRightChecker(DeviceIdentifiers parametersProvider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        this.parametersProvider = parametersProvider;
    }

    /**
     * Throws IllegalStateException when no user info is set yet.
     */
    public final boolean hasAccessRight(FeatureFlag accessRight) {
        Intrinsics.checkNotNullParameter(accessRight, "accessRight");
        return app.common.FlagsKt.hasFlag(this.parametersProvider.getUserInfo().getParticipantAccessRights(), accessRight);
    }

    /** The same as hasAccessRight, under the names the screens use. */
    public final boolean isEnabled(FeatureFlag accessRight) {
        return hasAccessRight(accessRight);
    }

    public final boolean hasPermission(FeatureFlag accessRight) {
        return hasAccessRight(accessRight);
    }
}
