/*
 * Provides one shared encoder for SpecCModel. When the class initializes, it registers one
 * EncodedValue descriptor produced by six chained builder levels.
 */
package app.encoding;

import androidx.camera.core.impl.ComponentBuilder;
import androidx.camera.core.impl.ComponentBuilders;
import app.codec.Encoder;
import app.codec.EncoderContext;
import com.zenrador.fismobile.DescriptorFactory;
import app.registry.FieldRegistry;

public final class EncoderSpecC implements Encoder {
    /**
     * The class has no fields, so one instance serves all callers.
     */
    public static final EncoderSpecC INSTANCE = new EncoderSpecC();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        // An argument of the wrong type fails here with ClassCastException.
        SpecCModel specCModel = (SpecCModel) obj;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 6 and registers the last one.
    static {
        ComponentBuilder builder = new ComponentBuilder();
        builder.level = 1;
        // The level-1 result becomes the input of the level-2 builder, and every later step
        // repeats this hand-off.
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
        // Of the six descriptors created, only this last one is registered; the rest are used only
        // to seed the next level.
        FieldRegistry.register(DescriptorFactory.create(EncodedValue.class, builder6.build()));
    }
}
