/*
 * Registers field descriptors for ids 1 to 3 when the class loads, and exposes one shared encoder
 * that casts its arguments to EventA and EncoderContext.
 */
package app.encoding2;

import encoding.Encoder;
import encoding.EncoderContext;
import schema.Builder;
import util.Sink;

public final class EncoderA implements Encoder {
    public static final EncoderA INSTANCE = new EncoderA();

    // Builds descriptors for fields numbered 1 to 3
    static {
        Builder fBuilder = new Builder();
        fBuilder.id = 1;
        // Each built descriptor seeds a fresh builder, so the next id is set on that new builder
        // rather than the first one.
        fBuilder = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, fBuilder.build()));
        fBuilder.id = 2;
        fBuilder = BuilderFactory.create(DescriptorFactory.create(AddDependentViewModel.class, fBuilder.build()));
        fBuilder.id = 3;
        // Only this final descriptor is passed to Sink here.
        Sink.accept(DescriptorFactory.create(AddDependentViewModel.class, fBuilder.build()));
    }

    @Override
    public final void encode(Object eventRaw, Object ctxRaw) {
        EventA event = (EventA) eventRaw;
        EncoderContext ctx = (EncoderContext) ctxRaw;
        throw null;
    }
}
