/*
 * Firebase ObjectEncoder for ValueHolderG values, shared as INSTANCE. Class initialization builds
 * nine @Protobuf annotations tagged 1 through 9, each from a builder derived from the previous
 * annotation.
 */
package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NineFieldEncoder implements ObjectEncoder {
    /**
     * Initialized before the static block, because static initializers run in textual order.
     */
    public static final NineFieldEncoder INSTANCE = new NineFieldEncoder();

    static {
        // Each step builds the current AtProtobuf and wraps it with FieldAnnotations.of under the
        // Protobuf annotation type. It then takes the next builder from FieldAnnotations.next and
        // sets that builder's tag one higher.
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
        AtProtobuf builder7 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder6.build()));
        builder7.tag(7);
        AtProtobuf builder8 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder7.build()));
        builder8.tag(8);
        AtProtobuf builder9 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder8.build()));
        builder9.tag(9);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder9.build()));
    }

    @Override
    public final void encode(Object value0, Object context0) {
        // Casting throws ClassCastException if the value is not a ValueHolderG or the context is
        // not an ObjectEncoderContext.
        ValueHolderG value = (ValueHolderG) value0;
        ObjectEncoderContext context = (ObjectEncoderContext) context0;
        throw null;
    }
}
