package play.api;

import app.common2.NameVersion;

/**
 * Thrown when a required feature is not available; the message names the feature.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final NameVersion feature;

    public MissingFeatureException(NameVersion nameVersion) {
        this.feature = nameVersion;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // The feature is turned to text with String.valueOf, so a null feature gives "Missing
        // null".
        return "Missing ".concat(valueOf);
    }
}
