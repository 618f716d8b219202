/*
 * Holds one shared encoder whose static block runs once, at class initialization, building a
 * Protobuf field annotation with tag 1 and passing it to IntegerAppender.unmodifiableCopy.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class Chain1Handler implements ObjectEncoder {
	public static final Chain1Handler INSTANCE = new Chain1Handler();

	static {
		AtProtobuf b1 = new AtProtobuf(); b1.tag(1);
		IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, b1.build()));
	}

	@Override
	public final void encode(Object value, Object output) {
		// Any value that is not a ValueHolderH fails this cast with ClassCastException.
		ValueHolderH node = (ValueHolderH) value;
		ObjectEncoderContext context = (ObjectEncoderContext) output;
		throw null;
	}
}
