/*
 * Singleton Encoder for SpanEvent values. At class load INSTANCE is set first. The static block
 * then creates six Protobuf field descriptors in sequence, each Builder after the first coming
 * from BuilderFactory.newBuilder on the descriptor just built.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class SigmaEncoder implements Encoder {
  public static final SigmaEncoder INSTANCE = new SigmaEncoder();

  // Field descriptors for tags 1 to 6.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    // builder2 depends on the tag-1 descriptor, so each step needs the one above it to have run.
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    Builder builder3 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    Builder builder4 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder3.build()));
    builder4.tag = 4;
    Builder builder5 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder4.build()));
    builder5.tag = 5;
    Builder builder6 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder5.build()));
    builder6.tag = 6;
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder6.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires a SpanEvent and an EncoderContext.
    SpanEvent event = (SpanEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
