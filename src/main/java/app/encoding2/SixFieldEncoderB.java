package app.encoding2;

import app.helpers.IntegerAppender;
import descriptor.Builder;
import encoder.Encoder;
import encoder.EncoderContext;

/**
 * Encoder for EmptyHolderN values, shared through INSTANCE. Its descriptors are assembled once,
 * when the class loads.
 */
public final class SixFieldEncoderB implements Encoder {
    public static final SixFieldEncoderB INSTANCE = new SixFieldEncoderB();

    static {
        // Tags 1 to 6 are chained. Each builder is made from the descriptor set holding the
        // previous builder's result, so reordering changes every later set.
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
        // Only the final set, with tag 6, is passed on.
        IntegerAppender.copyUnmodifiable(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder6.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Any other type throws ClassCastException.
        EmptyHolderN value = (EmptyHolderN) value0;
        EncoderContext context = (EncoderContext) context0;
        throw null;
    }
}
