/*
 * Singleton Encoder for AppEvent values. Its static block builds one Protobuf field descriptor
 * with tag 1, with no chaining, and passes it to IntegerAppender.append.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class IotaEncoder implements Encoder {
  public static final IotaEncoder INSTANCE = new IotaEncoder();

  // Field descriptor for tag 1.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder1.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    AppEvent event = (AppEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
