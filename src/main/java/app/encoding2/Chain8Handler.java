package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

/**
 * INSTANCE is created before the static block runs. Class initialization registers one eight-level
 * descriptor chain, once.
 */
public final class Chain8Handler implements Encoder {
	public static final Chain8Handler INSTANCE = new Chain8Handler();

	static {
		// Each builder gets its order before build(), and each descriptor wraps the previous one.
		// Order 1 ends up innermost and order 8 outermost, which is the only one passed directly
		// to the sink.
		Builder b1 = new Builder(); b1.order = 1;
		Builder b2 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b1.build())); b2.order = 2;
		Builder b3 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b2.build())); b3.order = 3;
		Builder b4 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b3.build())); b4.order = 4;
		Builder b5 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b4.build())); b5.order = 5;
		Builder b6 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b5.build())); b6.order = 6;
		Builder b7 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b6.build())); b7.order = 7;
		Builder b8 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b7.build())); b8.order = 8;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b8.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderO node = (ValueHolderO) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
