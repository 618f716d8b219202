/*
 * Holds one shared encoder for CalendarBindingBase values; its static block runs once, at class
 * initialization, and builds AddDependentViewModel descriptors with order 1, 2 and 3. Each Builder
 * is made by BuilderFactory from the previous descriptor, and the order 3 descriptor goes to
 * DescriptorSink.accept.
 */
package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

public final class Chain3HandlerD implements Encoder {
	public static final Chain3HandlerD INSTANCE = new Chain3HandlerD();

	static {
		Builder b1 = new Builder(); b1.order = 1;
		Builder b2 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b1.build())); b2.order = 2;
		Builder b3 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b2.build())); b3.order = 3;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b3.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		CalendarBindingBase node = (CalendarBindingBase) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
