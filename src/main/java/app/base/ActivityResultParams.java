/*
 * Immutable pair of a result object and a success flag with value equality, so instances holding
 * an equal result and the same flag compare and hash alike.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultParams<T extends Object> {
    public final boolean isOk;
    public final T result;

    public ActivityResultParams(T result, boolean isOk) {
        this.isOk = isOk;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityResultParams)) {
            return false;
        }
        ActivityResultParams<?> activityResultParams = (ActivityResultParams) other;
        // Intrinsics.areEqual treats two null results as equal, so a null result is allowed here.
        return this.isOk == activityResultParams.isOk && Intrinsics.areEqual(this.result, activityResultParams.result);
    }

    @Override
    public final int hashCode() {
        boolean ok = this.isOk;
        T value = this.result;
        // The flag contributes 31 or 0 and a null result contributes 0; for example, isOk true
        // with a null result hashes to 31.
        return ((ok ? 1 : 0) * 31) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultParams(isOk=" + this.isOk + ", result=" + this.result + ')';
    }
}
