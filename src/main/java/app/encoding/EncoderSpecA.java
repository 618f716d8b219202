/*
 * Provides one shared encoder for SpecAModel. When the class initializes, it registers an
 * EncodedValue descriptor built in three layered steps.
 */
package app.encoding;

import androidx.camera.core.impl.ComponentBuilder;
import androidx.camera.core.impl.ComponentBuilders;
import app.codec.Encoder;
import app.codec.EncoderContext;
import com.zenrador.fismobile.DescriptorFactory;
import app.registry.FieldRegistry;

public final class EncoderSpecA implements Encoder {
    public static final EncoderSpecA INSTANCE = new EncoderSpecA();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // The casts throw ClassCastException when given the wrong model or context type.
        SpecAModel specAModel = (SpecAModel) obj;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 3 and registers the last one.
    static {
        ComponentBuilder builder = new ComponentBuilder();
        builder.level = 1;
        // Each level wraps the descriptor built from the previous builder, so only the third
        // descriptor reaches FieldRegistry.
        ComponentBuilder builder2 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder.build()));
        builder2.level = 2;
        ComponentBuilder builder3 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder2.build()));
        builder3.level = 3;
        FieldRegistry.register(DescriptorFactory.create(EncodedValue.class, builder3.build()));
    }
}
