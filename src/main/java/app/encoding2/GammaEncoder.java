package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class GammaEncoder implements ObjectEncoder {
  public static final GammaEncoder INSTANCE = new GammaEncoder();

  // Field descriptors for tags 1 to 4.
  static {
    // The chain runs from tag 1 upward. Each new builder is created from the descriptor built one
    // step earlier, then retagged.
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
    builder3.tag(3);
    AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
    builder4.tag(4);
    // Only the last descriptor is appended. Static initializers run in textual order, so this runs
    // after INSTANCE exists.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder4.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Any other type fails this cast with ClassCastException, while null passes it.
    NetworkEvent event = (NetworkEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
