/*
 * Encoder that rejects every value by throwing EncodingException naming the value's class.
 */
package app.encoding2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements ObjectEncoder {
    public static final UnknownTypeEncoder INSTANCE;

    static {
        INSTANCE = new UnknownTypeEncoder();
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // A null value makes getClass throw NullPointerException before the message is built.
        throw new EncodingException("Couldn\'t find encoder for type " + value.getClass().getCanonicalName());
    }
}
