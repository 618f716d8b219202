package app.encoding2;

import java.util.HashMap;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;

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
    public final EncoderConfig register(Class type, ObjectEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        // Keeps each type in one map only; an object encoder replaces any value encoder for that
        // type.
        this.valueEncoders.remove(type);
        return this;
    }
}
