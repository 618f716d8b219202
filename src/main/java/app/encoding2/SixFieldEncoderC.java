/*
 * Encoder for SixFieldHolder values, shared through INSTANCE; class loading uses the descriptor
 * Builder to build three chained descriptors tagged 1 to 3.
 */
package app.encoding2;

import app.helpers.IntegerAppender;
import descriptor.Builder;
import encoder.Encoder;
import encoder.EncoderContext;

public final class SixFieldEncoderC implements Encoder {
    public static final SixFieldEncoderC INSTANCE = new SixFieldEncoderC();

    static {
        // Tags are set through Builder's public tag field. Builders two and three come from
        // BuilderFactory.builder over the descriptor set of the previous build.
        Builder builder1 = new Builder();
        builder1.tag = 1;
        Builder builder2 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder1.build()));
        builder2.tag = 2;
        Builder builder3 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder2.build()));
        builder3.tag = 3;
        IntegerAppender.copyUnmodifiable(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder3.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // These casts throw ClassCastException on other types.
        SixFieldHolder value = (SixFieldHolder) value0;
        EncoderContext context = (EncoderContext) context0;
        throw null;
    }
}
