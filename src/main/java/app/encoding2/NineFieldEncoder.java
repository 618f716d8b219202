package app.encoding2;

import app.helpers.IntegerAppender;
import descriptor.Builder;
import encoder.Encoder;
import encoder.EncoderContext;

/**
 * Encoder for ValueHolderG values, shared through INSTANCE. Its descriptors are assembled once,
 * when the class first loads.
 */
public final class NineFieldEncoder implements Encoder {
    public static final NineFieldEncoder INSTANCE = new NineFieldEncoder();

    static {
        // Tags 1 to 9 are chained. Each builder is created from the descriptor set holding the
        // previous builder's result, so moving, removing or reordering any step changes what every
        // later set is built from.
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
        Builder builder8 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder7.build()));
        builder8.tag = 8;
        Builder builder9 = BuilderFactory.builder(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder8.build()));
        builder9.tag = 9;
        // Only the final set, carrying tag 9, is passed on.
        IntegerAppender.copyUnmodifiable(DescriptorFactory.createDescriptorSet(AddDependentViewModel.class, builder9.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Any other type throws ClassCastException.
        ValueHolderG value = (ValueHolderG) value0;
        EncoderContext context = (EncoderContext) context0;
        throw null;
    }
}
