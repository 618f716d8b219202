package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

/**
 * A single builder with order 1 is used, and its descriptor is registered once at class
 * initialization.
 */
public final class Chain1Handler implements Encoder {
	public static final Chain1Handler INSTANCE = new Chain1Handler();

	static {
		Builder b1 = new Builder(); b1.order = 1;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b1.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderH node = (ValueHolderH) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
