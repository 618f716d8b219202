/*
 * Holds one shared encoder for ValueHolderM values; its static block runs once, at class
 * initialization, and builds AddDependentViewModel descriptors with order 1 to 5. Each Builder is
 * made by BuilderFactory from the previous descriptor, and the order 5 descriptor goes to
 * DescriptorSink.accept.
 */
package app.encoding2;

import encoders.Encoder;
import encoders.EncoderContext;
import fields.Builder;
import registry.DescriptorSink;

public final class Chain5HandlerC implements Encoder {
	public static final Chain5HandlerC INSTANCE = new Chain5HandlerC();

	static {
		Builder b1 = new Builder(); b1.order = 1;
		// The order 2 Builder is made from the order 1 descriptor, and each later step repeats
		// this one order higher.
		Builder b2 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b1.build())); b2.order = 2;
		Builder b3 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b2.build())); b3.order = 3;
		Builder b4 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b3.build())); b4.order = 4;
		Builder b5 = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, b4.build())); b5.order = 5;
		DescriptorSink.accept(DescriptorFactory.create(AddDependentViewModel.class, b5.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderM node = (ValueHolderM) value;
		EncoderContext context = (EncoderContext) output;
		throw null;
	}
}
