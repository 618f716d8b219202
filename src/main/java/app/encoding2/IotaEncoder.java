package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class IotaEncoder implements ObjectEncoder {
  public static final IotaEncoder INSTANCE = new IotaEncoder();

  // Field descriptor for tag 1.
  static {
    // There is only one field, so the descriptor comes straight from a fresh builder with no
    // chaining.
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    // Runs once at class initialization, after INSTANCE is created.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder1.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    AppEvent event = (AppEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
