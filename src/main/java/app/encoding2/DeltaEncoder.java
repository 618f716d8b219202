package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class DeltaEncoder implements ObjectEncoder {
  public static final DeltaEncoder INSTANCE = new DeltaEncoder();

  // Field descriptors for tags 1 to 2.
  static {
    // The second builder is seeded from the first descriptor and then given tag 2.
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    // Only the final descriptor is appended, once at class initialization.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder2.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    StorageEvent event = (StorageEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
