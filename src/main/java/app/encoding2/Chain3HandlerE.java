package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

/**
 * This chain starts at order 3 rather than 1. The orders run 3 to 5.
 */
public final class Chain3HandlerE implements Encoder {
	public static final Chain3HandlerE INSTANCE = new Chain3HandlerE();

	static {
		// Order 3 is innermost, and each later descriptor wraps the previous build.
		Builder b3 = new Builder(); b3.order = 3;
		Builder b4 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b3.build())); b4.order = 4;
		Builder b5 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b4.build())); b5.order = 5;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b5.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderN node = (ValueHolderN) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
