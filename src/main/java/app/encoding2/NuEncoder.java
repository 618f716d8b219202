/*
 * Singleton Encoder for RequestEvent values. At class load INSTANCE is set first. The static block
 * then creates five Protobuf field descriptors in order, each Builder after the first produced by
 * BuilderFactory.newBuilder from the previous descriptor.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class NuEncoder implements Encoder {
  public static final NuEncoder INSTANCE = new NuEncoder();

  // Field descriptors for tags 1 to 5.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    Builder builder3 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    Builder builder4 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder3.build()));
    builder4.tag = 4;
    Builder builder5 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder4.build()));
    builder5.tag = 5;
    // The tag-5 descriptor, last in the chain, goes to IntegerAppender.append.
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder5.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires a RequestEvent and an EncoderContext.
    RequestEvent event = (RequestEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
