/*
 * Singleton Firebase ObjectEncoder for BatchEvent values. Its static block runs once when the
 * class loads, after INSTANCE is assigned, and builds five @Protobuf annotations in sequence. Each
 * AtProtobuf builder after the first is obtained from the annotation built before it.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class EpsilonEncoder implements ObjectEncoder {
  public static final EpsilonEncoder INSTANCE = new EpsilonEncoder();

  // Field descriptors for tags 1 to 5.
  static {
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    // FieldAnnotations.next receives the tag-1 annotation, so builder2 can only exist after
    // builder1.build() has run.
    AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
    builder2.tag(2);
    AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
    builder3.tag(3);
    AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
    builder4.tag(4);
    AtProtobuf builder5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder4.build()));
    builder5.tag(5);
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder5.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    BatchEvent event = (BatchEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
