package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class AlphaEncoder implements ObjectEncoder {
  public static final AlphaEncoder INSTANCE = new AlphaEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    // Each later builder is seeded from the descriptor built just before it and then given the
    // next tag, so tags stay in ascending order.
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
    builder3.tag(3);
    // Only this last descriptor is passed on. The block runs once, after INSTANCE is created.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    PerfEvent event = (PerfEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
