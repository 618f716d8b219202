/*
 * Singleton Encoder for NetworkEvent values. Its static initializer builds four chained Protobuf
 * field descriptors, tags 1 through 4, once per class load and after INSTANCE exists.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class GammaEncoder implements Encoder {
  public static final GammaEncoder INSTANCE = new GammaEncoder();

  // Field descriptors for tags 1 to 4.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    // Each step builds the current Builder, wraps the result with DescriptorFactory.create and
    // Protobuf.class, then derives the next Builder from that.
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    Builder builder3 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    Builder builder4 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder3.build()));
    builder4.tag = 4;
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder4.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    NetworkEvent event = (NetworkEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
