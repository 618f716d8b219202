package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class BetaEncoder implements Encoder {
  public static final BetaEncoder INSTANCE = new BetaEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    // Every builder after the first starts from the previous descriptor and then sets its own tag,
    // so the order of these steps matters.
    Builder builder1 = new Builder();
    builder1.tag = 1;
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    Builder builder3 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    // Only the final descriptor reaches IntegerAppender.append, once per class initialization.
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    ReservedMessageThree event = (ReservedMessageThree) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
