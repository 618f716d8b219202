package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

/**
 * Has no instance fields, so the single INSTANCE can serve every call.
 */
public final class ZetaEncoder implements ObjectEncoder {
  public static final ZetaEncoder INSTANCE = new ZetaEncoder();

  // Field descriptors for tags 1 to 10.
  static {
    // Ten chained steps: every new builder is seeded from the descriptor built one step earlier
    // and then retagged, so reordering them changes what each descriptor starts from.
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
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
    // Only the tag 10 descriptor reaches IntegerAppender.append. Static initializers run in
    // textual order, so this follows INSTANCE creation.
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder10.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Any other type fails this cast with ClassCastException, while null passes it.
    CrashEvent event = (CrashEvent) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
