/*
 * Holds a list of MIME types together with a flag for whether several files may be picked.
 * Equality and the hash both use the two fields.
 */
package app.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseFileParams {

    public final List<String> mimeTypes;
    public final boolean allowMultiple;

    public ChooseFileParams(boolean multiple, List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
        this.allowMultiple = multiple;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseFileParams)) {
            return false;
        }
        ChooseFileParams other = (ChooseFileParams) obj;
        return Intrinsics.areEqual(this.mimeTypes, other.mimeTypes)
                && this.allowMultiple == other.allowMultiple;
    }

    public final int hashCode() {
        // The hash is the list's hash times 31, plus 1 when several files are allowed. For
        // example, a list hash of 2 with the flag true gives 63. The list's hashCode is called
        // directly, so the list must be non-null here, while equals goes through areEqual.
        return (this.mimeTypes.hashCode() * 31)
                + (this.allowMultiple ? 1 : 0);
    }

    public final String toString() {
        return "ActivityChooseFileParams(mimeTypes=" + this.mimeTypes + ", allowMultiply=" + this.allowMultiple + ")";
    }
}
