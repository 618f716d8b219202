/*
 * Holds two class-keyed encoder maps and a fallback encoder that throws for unknown types.
 * Registration through register keeps a class out of the value map.
 */
package app.encoding2;

import java.util.HashMap;

import config.EncoderConfig;
import encoders.Encoder;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final UnknownTypeEncoder fallbackEncoder;

    public EncoderRegistry() {
        super();
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = UnknownTypeEncoder.INSTANCE;
    }

    @Override
    public final EncoderConfig register(Class type, Encoder encoder) {
        // Removing the same class from valueEncoders means a type registered here is found only as
        // an object encoder. The method returns this so that calls can be chained.
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }
}
