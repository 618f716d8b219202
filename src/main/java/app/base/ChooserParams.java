/*
 * Holds a content Uri with an optional type string, and compares and hashes on both.
 */
package app.base;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ChooserParams {

    public final Uri uri;
    public final String type;

    public ChooserParams(Uri uri, String str) {
        this.uri = uri;
        this.type = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooserParams)) {
            return false;
        }
        ChooserParams chooserParams = (ChooserParams) obj;
        return Intrinsics.areEqual(this.uri, chooserParams.uri) && Intrinsics.areEqual(this.type, chooserParams.type);
    }

    public final int hashCode() {
        // The uri must be non-null for hashing. A null type adds 0, so a uri hash of 3 with a null
        // type gives 93.
        int hashCode = this.uri.hashCode() * 31;
        String str = this.type;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ActivityAppChooserParams(uri=" + this.uri + ", type=" + this.type + ")";
    }
}
