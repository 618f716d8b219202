package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

/**
 * INSTANCE is created before the static block registers the two-level descriptor chain.
 */
public final class Chain2HandlerB implements Encoder {
	public static final Chain2HandlerB INSTANCE = new Chain2HandlerB();

	static {
		// Order 1 is built first and wrapped by the order 2 descriptor.
		Builder b1 = new Builder(); b1.order = 1;
		Builder b2 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b1.build())); b2.order = 2;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b2.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderF node = (ValueHolderF) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
