/*
 * Singleton Encoder for PerfEvent values. Loading the class creates INSTANCE first. The static
 * block then chains three Protobuf field descriptors and passes the last one to
 * IntegerAppender.append.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class AlphaEncoder implements Encoder {
  public static final AlphaEncoder INSTANCE = new AlphaEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    // Each later Builder comes from the descriptor just built, so tag 2 is set only after the
    // tag-1 descriptor exists.
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    Builder builder3 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    PerfEvent event = (PerfEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
