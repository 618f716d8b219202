/*
 * Holds one shared encoder for ValueHolderO values; its static block runs once, at class
 * initialization, and chains Protobuf annotations with tags 1 to 8. Each builder comes from
 * FieldAnnotations.next applied to the previous annotation wrapped by FieldAnnotations.of, and
 * only the final tag 8 annotation is passed to IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain8Handler implements ObjectEncoder {
	public static final Chain8Handler INSTANCE = new Chain8Handler();

	static {
		AtProtobuf b1 = new AtProtobuf(); b1.tag(1);
		// For example, the tag 2 builder is obtained from the wrapped tag 1 annotation, and the
		// tag 3 builder on the next line from the wrapped tag 2 annotation, so each annotation
		// depends on the one before it.
		AtProtobuf b2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b1.build())); b2.tag(2);
		AtProtobuf b3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b2.build())); b3.tag(3);
		AtProtobuf b4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b3.build())); b4.tag(4);
		AtProtobuf b5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b4.build())); b5.tag(5);
		AtProtobuf b6 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b5.build())); b6.tag(6);
		AtProtobuf b7 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b6.build())); b7.tag(7);
		AtProtobuf b8 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b7.build())); b8.tag(8);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b8.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderO node = (ValueHolderO) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
