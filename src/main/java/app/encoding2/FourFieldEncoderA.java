/*
 * ObjectEncoder for ThrowingEqualityB values with a single shared INSTANCE; its static block
 * prepares @Protobuf annotations tagged 1 through 4.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FourFieldEncoderA implements ObjectEncoder {
    public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

    static {
        // Each annotation is built from its own AtProtobuf builder. Builders two to four are
        // obtained via FieldAnnotations.next from the annotation before them, which keeps the tags
        // sequential.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Arguments of other types make these casts throw ClassCastException.
        ThrowingEqualityB value = (ThrowingEqualityB) value0;
        ObjectEncoderContext context = (ObjectEncoderContext) context0;
        throw null;
    }
}
