/*
 * Unsupported-operation exception naming a required Feature; its message is "Missing " followed by
 * String.valueOf(feature), so a null feature reads "Missing null".
 */
package play.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature nameVersion) {
        this.feature = nameVersion;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        return "Missing ".concat(valueOf);
    }
}
