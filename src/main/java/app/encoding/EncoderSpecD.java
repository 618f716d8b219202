/*
 * Provides one shared encoder for SpecDModel. When the class initializes, it registers an
 * EncodedValue descriptor built through four chained levels.
 */
package app.encoding;

import androidx.camera.core.impl.ComponentBuilder;
import androidx.camera.core.impl.ComponentBuilders;
import app.codec.Encoder;
import app.codec.EncoderContext;
import com.zenrador.fismobile.DescriptorFactory;
import app.registry.FieldRegistry;

public final class EncoderSpecD implements Encoder {
    public static final EncoderSpecD INSTANCE = new EncoderSpecD();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Fails with ClassCastException when obj is not a SpecDModel.
        SpecDModel specDModel = (SpecDModel) obj;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 4 and registers the last one.
    static {
        ComponentBuilder builder = new ComponentBuilder();
        builder.level = 1;
        // Each builderFor call seeds the next builder from the descriptor just built, so the
        // levels stack in order.
        ComponentBuilder builder2 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder.build()));
        builder2.level = 2;
        ComponentBuilder builder3 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder2.build()));
        builder3.level = 3;
        ComponentBuilder builder4 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder3.build()));
        builder4.level = 4;
        // Static initialization runs once per class load, so this registers one descriptor per
        // load.
        FieldRegistry.register(DescriptorFactory.create(EncodedValue.class, builder4.build()));
    }
}
