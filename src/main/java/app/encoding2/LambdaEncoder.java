package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class LambdaEncoder implements Encoder {
  public static final LambdaEncoder INSTANCE = new LambdaEncoder();

  // Field descriptor for tag 1.
  static {
    // A single field, so one fresh builder is enough and nothing is chained.
    Builder builder1 = new Builder();
    builder1.tag = 1;
    // Runs once at class initialization, after INSTANCE exists.
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder1.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    ReservedMessageTwo event = (ReservedMessageTwo) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
