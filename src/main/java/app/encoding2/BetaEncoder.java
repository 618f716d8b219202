/*
 * Singleton Firebase ObjectEncoder for ReservedMessageThree values. After INSTANCE is created, the
 * static block uses AtProtobuf builders to make three @Protobuf annotations. Each is wrapped with
 * FieldAnnotations.of, and the next builder starts from it through FieldAnnotations.next.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class BetaEncoder implements ObjectEncoder {
  public static final BetaEncoder INSTANCE = new BetaEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
    builder3.tag(3);
    // The tag-3 annotation ends the chain and goes to IntegerAppender.unmodifiableCopy.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    ReservedMessageThree event = (ReservedMessageThree) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
