package app.encoding2;

import app.helpers.IntegerAppender;
import descriptor.Builder;
import encoder.Encoder;
import encoder.EncoderContext;

/**
 * Encoder for IdentityValueWrapper values, shared through INSTANCE. Its descriptors are assembled
 * once, when the class loads.
 */
public final class SixFieldEncoderA implements Encoder {
    public static final SixFieldEncoderA INSTANCE = new SixFieldEncoderA();

    static {
        // Tags 1 to 6 are chained. Each builder is made from the descriptor set holding the
        // previous builder's result, so reordering these lines changes every later set.
        Builder builder1 = new Builder();
        builder1.tag = 1;
        Builder builder2 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder1.build()));
        builder2.tag = 2;
        Builder builder3 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder2.build()));
        builder3.tag = 3;
        Builder builder4 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder3.build()));
        builder4.tag = 4;
        Builder builder5 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder4.build()));
        builder5.tag = 5;
        Builder builder6 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder5.build()));
        builder6.tag = 6;
        // Only the final set, carrying tag 6, is passed on.
        IntegerAppender.copyUnmodifiable(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder6.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // A value of any other type fails here with ClassCastException.
        IdentityValueWrapper value = (IdentityValueWrapper) value0;
        EncoderContext context = (EncoderContext) context0;
        throw null;
    }
}
