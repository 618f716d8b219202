/*
 * ObjectEncoder for ValueHolderA values, reached through the shared INSTANCE; the static block
 * prepares @Protobuf annotations tagged 1, 2 and 3.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThreeFieldEncoderA implements ObjectEncoder {
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        // Runs once, at class initialization. Builders two and three are taken from
        // FieldAnnotations.next over the previous annotation, so the tags follow the build order.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Arguments of other types cause ClassCastException here.
        ValueHolderA value = (ValueHolderA) value0;
        ObjectEncoderContext context = (ObjectEncoderContext) context0;
        throw null;
    }
}
