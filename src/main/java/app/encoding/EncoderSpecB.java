/*
 * Provides one shared encoder for SpecBModel. During class initialization it registers one
 * EncodedValue descriptor layered through seven builder levels. The static block runs once, on
 * first use of the class, such as reading INSTANCE.
 */
package app.encoding;

import androidx.camera.core.impl.ComponentBuilder;
import androidx.camera.core.impl.ComponentBuilders;
import app.codec.Encoder;
import app.codec.EncoderContext;
import com.zenrador.fismobile.DescriptorFactory;
import app.registry.FieldRegistry;

public final class EncoderSpecB implements Encoder {
    public static final EncoderSpecB INSTANCE = new EncoderSpecB();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Both casts throw ClassCastException for arguments of the wrong type.
        SpecBModel specBModel = (SpecBModel) obj;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 7 and registers the last one.
    static {
        ComponentBuilder builder = new ComponentBuilder();
        builder.level = 1;
        // builderFor starts the next level from the descriptor just built, so level n carries the
        // result of level n-1.
        ComponentBuilder builder2 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder.build()));
        builder2.level = 2;
        ComponentBuilder builder3 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder2.build()));
        builder3.level = 3;
        ComponentBuilder builder4 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder3.build()));
        builder4.level = 4;
        ComponentBuilder builder5 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder4.build()));
        builder5.level = 5;
        ComponentBuilder builder6 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder5.build()));
        builder6.level = 6;
        ComponentBuilder builder7 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder6.build()));
        builder7.level = 7;
        // The six earlier descriptors only feed the chain; the seventh is the only one registered.
        FieldRegistry.register(DescriptorFactory.create(EncodedValue.class, builder7.build()));
    }
}
