/*
 * Holds one shared encoder for ValueHolderP values; its static block runs once, at class
 * initialization, and chains Protobuf annotations with tags 1, 2 and 3. Each builder comes from
 * FieldAnnotations.next applied to the previous wrapped annotation, and the tag 3 annotation goes
 * to IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain3HandlerC implements ObjectEncoder {
	public static final Chain3HandlerC INSTANCE = new Chain3HandlerC();

	static {
		AtProtobuf b1 = new AtProtobuf(); b1.tag(1);
		AtProtobuf b2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b1.build())); b2.tag(2);
		AtProtobuf b3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, b2.build())); b3.tag(3);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b3.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		ValueHolderP node = (ValueHolderP) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
