/*
 * Singleton Encoder for UserEvent values. When the class loads, INSTANCE is set first. The static
 * block then builds five Protobuf field descriptors, each new Builder coming from
 * BuilderFactory.newBuilder applied to the previous descriptor.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class EtaEncoder implements Encoder {
  public static final EtaEncoder INSTANCE = new EtaEncoder();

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
    // Only the final tag-5 descriptor reaches IntegerAppender.append.
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder5.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Casting fails with ClassCastException unless obj is a UserEvent and ctx an EncoderContext.
    UserEvent event = (UserEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
