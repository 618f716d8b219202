/*
 * Holds one shared encoder; its static block runs once, at class initialization, and chains
 * Protobuf annotations with tags 1 to 4. Each builder comes from FieldAnnotations.next applied to
 * the previous wrapped annotation, and the tag 4 annotation goes to
 * IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain4HandlerA implements ObjectEncoder {
	public static final Chain4HandlerA INSTANCE = new Chain4HandlerA();

	static {
		AtProtobuf b1 = new AtProtobuf(); b1.tag(1);
		AtProtobuf b2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b1.build())); b2.tag(2);
		AtProtobuf b3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b2.build())); b3.tag(3);
		AtProtobuf b4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b3.build())); b4.tag(4);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b4.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		// Only a ValueHolderK passes this cast; any other value type throws ClassCastException.
		ValueHolderK node = (ValueHolderK) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
