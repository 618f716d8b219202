/*
 * Singleton Encoder for StorageEvent values. Its static block runs once at class load, after
 * INSTANCE is set, and builds a two-step chain of Protobuf field descriptors.
 */
package app.encoding2;

import app.builder.Builder;
import app.encoder.Encoder;
import app.encoder.EncoderContext;
import app.helpers.IntegerAppender;

public final class DeltaEncoder implements Encoder {
  public static final DeltaEncoder INSTANCE = new DeltaEncoder();

  // Field descriptors for tags 1 to 2.
  static {
    Builder builder1 = new Builder();
    builder1.tag = 1;
    Builder builder2 = BuilderFactory.newBuilder(DescriptorFactory.create(Protobuf.class, builder1.build()));
    builder2.tag = 2;
    IntegerAppender.append(DescriptorFactory.create(Protobuf.class, builder2.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires a StorageEvent and an EncoderContext, or the casts throw ClassCastException.
    StorageEvent event = (StorageEvent) obj;
    EncoderContext context = (EncoderContext) ctx;
    throw null;
  }
}
