/*
 * Holds one shared encoder; its static block runs once, at class initialization, and chains
 * Protobuf annotations with tags 1 to 5. Each builder comes from FieldAnnotations.next applied to
 * the previous wrapped annotation, and the tag 5 annotation goes to
 * IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain5HandlerD implements ObjectEncoder {
	public static final Chain5HandlerD INSTANCE = new Chain5HandlerD();

	static {
		AtProtobuf b1 = new AtProtobuf(); b1.tag(1);
		// The tag 2 builder is derived from the wrapped tag 1 annotation, and each later step
		// repeats this one tag higher.
		AtProtobuf b2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b1.build())); b2.tag(2);
		AtProtobuf b3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b2.build())); b3.tag(3);
		AtProtobuf b4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b3.build())); b4.tag(4);
		AtProtobuf b5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b4.build())); b5.tag(5);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b5.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		// Only a ReservedMessageOne passes this cast; any other value type throws
		// ClassCastException.
		ReservedMessageOne node = (ReservedMessageOne) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
