/*
 * Encodes IdentityValueWrapper values through the Firebase ObjectEncoder interface via a shared
 * INSTANCE; loading the class builds @Protobuf annotations tagged 1 through 6.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SixFieldEncoderA implements ObjectEncoder {
    /**
     * Set during class initialization before the static block, since static initializers execute
     * in textual order.
     */
    public static final SixFieldEncoderA INSTANCE = new SixFieldEncoderA();

    static {
        // Builder k gets tag k. From the second on, each builder is obtained with
        // FieldAnnotations.next from the previous annotation wrapped by FieldAnnotations.of.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        AtProtobuf builder5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder4.build()));
        builder5.tag(5);
        AtProtobuf builder6 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder5.build()));
        builder6.tag(6);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder6.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Arguments of other types fail these casts with ClassCastException.
        IdentityValueWrapper value = (IdentityValueWrapper) value0;
        ObjectEncoderContext context = (ObjectEncoderContext) context0;
        throw null;
    }
}
