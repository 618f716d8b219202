/*
 * Holds one shared encoder for ValueHolderN values; its static block runs once, at class
 * initialization, and chains Protobuf annotations with tags 3, 4 and 5, so the chain begins at tag
 * 3, not 1. Each builder comes from FieldAnnotations.next applied to the previous wrapped
 * annotation, and the tag 5 annotation goes to IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain3HandlerE implements ObjectEncoder {
	public static final Chain3HandlerE INSTANCE = new Chain3HandlerE();

	static {
		AtProtobuf b3 = new AtProtobuf(); b3.tag(3);
		AtProtobuf b4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b3.build())); b4.tag(4);
		AtProtobuf b5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b4.build())); b5.tag(5);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b5.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderN node = (ValueHolderN) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
