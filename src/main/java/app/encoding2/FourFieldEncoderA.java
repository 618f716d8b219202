package app.encoding2;

import app.helpers.IntegerAppender;
import descriptor.Builder;
import encoder.Encoder;
import encoder.EncoderContext;

/**
 * Encoder for ThrowingEqualityB values, shared through INSTANCE. Descriptors are built once at
 * class load.
 */
public final class FourFieldEncoderA implements Encoder {
    public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

    static {
        // Tags 1 to 4 are chained. Each builder is made from the set holding the previous
        // builder's descriptor, so order matters.
        Builder builder1 = new Builder();
        builder1.tag = 1;
        Builder builder2 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder1.build()));
        builder2.tag = 2;
        Builder builder3 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder2.build()));
        builder3.tag = 3;
        Builder builder4 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder3.build()));
        builder4.tag = 4;
        IntegerAppender.copyUnmodifiable(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder4.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Any other type throws ClassCastException.
        ThrowingEqualityB value = (ThrowingEqualityB) value0;
        EncoderContext context = (EncoderContext) context0;
        throw null;
    }
}
