/*
 * Holds one shared encoder for ProfileViewModel values; its static block runs once, at class
 * initialization, and builds AddDependentViewModel descriptors with order 1 to 4. Each Builder is
 * made by BuilderFactory from the previous descriptor, and the order 4 descriptor goes to
 * DescriptorSink.accept.
 */
package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

public final class Chain4HandlerD implements Encoder {
	public static final Chain4HandlerD INSTANCE = new Chain4HandlerD();

	static {
		Builder b1 = new Builder(); b1.order = 1;
		Builder b2 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b1.build())); b2.order = 2;
		Builder b3 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b2.build())); b3.order = 3;
		Builder b4 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b3.build())); b4.order = 4;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b4.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ProfileViewModel node = (ProfileViewModel) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
