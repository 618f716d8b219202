/*
 * Singleton Encoder for CrashEvent values. During class initialization INSTANCE is created, then
 * the static block builds ten Protobuf field descriptors, tags 1 to 10. Every Builder after the
 * first is made by BuilderFactory.newBuilder from the descriptor just created.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class ZetaEncoder implements Encoder {
  public static final ZetaEncoder INSTANCE = new ZetaEncoder();

  // Field descriptors for tags 1 to 10.
  static {
    // builder1 is the only Builder constructed directly.
    Builder builder1 = new Builder();
    builder1.tag = 1;
    // Each step must follow the previous one: builder3, for instance, cannot exist until builder2
    // has been built with tag 2.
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
    Builder builder7 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder6.build()));
    builder7.tag = 7;
    Builder builder8 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder7.build()));
    builder8.tag = 8;
    Builder builder9 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder8.build()));
    builder9.tag = 9;
    Builder builder10 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder9.build()));
    builder10.tag = 10;
    // Only the tag-10 descriptor reaches IntegerAppender.append.
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder10.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires a CrashEvent and an EncoderContext.
    CrashEvent event = (CrashEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
