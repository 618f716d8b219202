/*
 * Singleton Firebase ObjectEncoder for EmptyMarkerI values. After INSTANCE is assigned at class
 * load, the static block builds three @Protobuf annotations, tags 1 to 3. Each later builder comes
 * from FieldAnnotations.next on the previous wrapped annotation.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class ThetaEncoder implements ObjectEncoder {
  public static final ThetaEncoder INSTANCE = new ThetaEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
    builder3.tag(3);
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires an EmptyMarkerI and an ObjectEncoderContext, else ClassCastException.
    EmptyMarkerI event = (EmptyMarkerI) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
