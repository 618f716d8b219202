/*
 * Singleton Firebase ObjectEncoder for EmptyHolderG values. Its static block runs once at class
 * load, after INSTANCE is set, and builds twelve @Protobuf annotations with tags 1 to 12. Each
 * AtProtobuf builder after the first is derived through FieldAnnotations.next from the annotation
 * before it.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class PiEncoder implements ObjectEncoder {
  public static final PiEncoder INSTANCE = new PiEncoder();

  // Field descriptors for tags 1 to 12.
  static {
    // Only builder1 is constructed directly; builders 2 through 12 all come from
    // FieldAnnotations.next.
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    // Each pair of lines builds the previous tag, wraps it with Protobuf.class and sets the next
    // tag, so these steps must stay in sequence.
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
    builder3.tag(3);
    AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
    builder4.tag(4);
    AtProtobuf builder5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder4.build()));
    builder5.tag(5);
    AtProtobuf builder6 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder5.build()));
    builder6.tag(6);
    AtProtobuf builder7 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder6.build()));
    builder7.tag(7);
    AtProtobuf builder8 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder7.build()));
    builder8.tag(8);
    AtProtobuf builder9 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder8.build()));
    builder9.tag(9);
    AtProtobuf builder10 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder9.build()));
    builder10.tag(10);
    AtProtobuf builder11 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder10.build()));
    builder11.tag(11);
    AtProtobuf builder12 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder11.build()));
    builder12.tag(12);
    // The tag-12 annotation is the only one passed to IntegerAppender.unmodifiableCopy.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder12.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Requires an EmptyHolderG and an ObjectEncoderContext.
    EmptyHolderG event = (EmptyHolderG) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
