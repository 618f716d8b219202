package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import encoders.EncodingException;

/**
 * Fallback for unregistered types: it always throws and names the value's class, so nothing is
 * silently dropped.
 */
public final class UnknownTypeEncoder implements Encoder {
    public static final UnknownTypeEncoder INSTANCE;

    static {
        INSTANCE = new UnknownTypeEncoder();
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderContext encoderContext = (EncoderContext) context;
        throw new EncodingException("Couldn\'t find encoder for type " + value.getClass().getCanonicalName());
    }
}
