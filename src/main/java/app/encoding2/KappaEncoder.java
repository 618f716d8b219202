/*
 * Singleton Firebase ObjectEncoder for ReservedMessageFive values. Class initialization assigns
 * INSTANCE, then runs a static block that builds six @Protobuf annotations with tags 1 to 6.
 * FieldAnnotations.next turns each wrapped annotation into the builder for the next tag.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class KappaEncoder implements ObjectEncoder {
  public static final KappaEncoder INSTANCE = new KappaEncoder();

  // Field descriptors for tags 1 to 6.
  static {
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    // Reordering these steps breaks the chain, since every builder needs the annotation built from
    // the one before it.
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
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder6.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The casts demand a ReservedMessageFive and an ObjectEncoderContext, else ClassCastException.
    ReservedMessageFive event = (ReservedMessageFive) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
