package app.encoding2;

import app.helpers.IntegerAppender;
import descriptor.Builder;
import encoder.Encoder;
import encoder.EncoderContext;

/**
 * Encoder for ValueHolderB values, shared through INSTANCE. Its descriptors are assembled once,
 * when the class loads.
 */
public final class SevenFieldEncoderA implements Encoder {
    public static final SevenFieldEncoderA INSTANCE = new SevenFieldEncoderA();

    static {
        // Tags 1 to 7 are chained. Each builder is created from the descriptor set that holds the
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
        Builder builder7 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder6.build()));
        builder7.tag = 7;
        // Only the last set, carrying tag 7, is passed on.
        IntegerAppender.copyUnmodifiable(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder7.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Any other type throws ClassCastException.
        ValueHolderB value = (ValueHolderB) value0;
        EncoderContext context = (EncoderContext) context0;
        throw null;
    }
}
