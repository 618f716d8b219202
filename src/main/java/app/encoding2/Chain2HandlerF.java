/*
 * Holds one shared encoder for EmptyMarkerF values; its static block runs once, at class
 * initialization, builds a tag 1 Protobuf annotation, gets the tag 2 builder from it through
 * FieldAnnotations.next, and passes the tag 2 annotation to IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain2HandlerF implements ObjectEncoder {
	public static final Chain2HandlerF INSTANCE = new Chain2HandlerF();

	static {
		AtProtobuf b1 = new AtProtobuf(); b1.tag(1);
		AtProtobuf b2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b1.build())); b2.tag(2);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b2.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		EmptyMarkerF node = (EmptyMarkerF) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
