/*
 * Singleton Encoder for ConfigEvent values. At class load INSTANCE is set, and the static block
 * chains three Protobuf field descriptors, passing the last to IntegerAppender.append.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class XiEncoder implements Encoder {
  public static final XiEncoder INSTANCE = new XiEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    Builder builder3 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires a ConfigEvent and an EncoderContext, or the casts throw ClassCastException.
    ConfigEvent event = (ConfigEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
