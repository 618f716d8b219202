/*
 * Singleton Firebase ObjectEncoder for ReservedMessageTwo values. Its static block makes a single
 * @Protobuf annotation with tag 1, wraps it with FieldAnnotations.of and passes it to
 * IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.helpers.IntegerAppender;

public final class LambdaEncoder implements ObjectEncoder {
  public static final LambdaEncoder INSTANCE = new LambdaEncoder();

  // Field descriptor for tag 1.
  static {
    AtProtobuf builder1 = new AtProtobuf();
    builder1.tag(1);
    IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder1.build()));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Any other argument types throw ClassCastException here.
    ReservedMessageTwo event = (ReservedMessageTwo) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
