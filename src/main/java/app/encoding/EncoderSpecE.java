/*
 * Provides one shared encoder for SpecEModel. On class initialization it registers one
 * EncodedValue descriptor built through nine chained builder levels.
 */
package app.encoding;

import androidx.camera.core.impl.ComponentBuilder;
import androidx.camera.core.impl.ComponentBuilders;
import app.codec.Encoder;
import app.codec.EncoderContext;
import com.zenrador.fismobile.DescriptorFactory;
import app.registry.FieldRegistry;

public final class EncoderSpecE implements Encoder {
    /**
     * The class has no fields, so this one instance can be shared.
     */
    public static final EncoderSpecE INSTANCE = new EncoderSpecE();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // Both casts throw ClassCastException for arguments of the wrong type.
        SpecEModel specEModel = (SpecEModel) obj;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 9 and registers the last one.
    static {
        ComponentBuilder builder = new ComponentBuilder();
        builder.level = 1;
        // Each step builds the current level, wraps it as an EncodedValue descriptor and opens the
        // next builder from it.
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
        ComponentBuilder builder8 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder7.build()));
        builder8.level = 8;
        // By this point eight descriptors have been built and consumed; only the level-9 build is
        // registered.
        ComponentBuilder builder9 = ComponentBuilders.builderFor(DescriptorFactory.create(EncodedValue.class, builder8.build()));
        builder9.level = 9;
        // Static initialization runs once per class load, so this registers one descriptor per
        // load.
        FieldRegistry.register(DescriptorFactory.create(EncodedValue.class, builder9.build()));
    }
}
