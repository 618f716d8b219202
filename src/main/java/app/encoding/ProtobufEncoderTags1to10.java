/*
 * Singleton Encoder for RecordH. Its static block chains ten s1_2 objects with a set to 1 through
 * 10 in ascending order. Each d() result goes through ProtoAnnotations.annotate with
 * Protobuf.class, then v0_2.d to yield the next s1_2. The last annotated result goes to
 * FieldDescriptors.build.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import annotations.ProtoAnnotations;
import descriptors.FieldDescriptors;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ProtobufEncoderTags1to10 implements Encoder {
    /**
     * Field initializers and static blocks run in text order, so INSTANCE exists before the
     * descriptor chain is built. Both run once, at class initialization.
     */
    public static final ProtobufEncoderTags1to10 INSTANCE = new ProtobufEncoderTags1to10();

    static {
        s1_2 builder1 = new s1_2();
        builder1.a = 1;
        // Each builder comes from the previous annotated result, so the ten steps must run
        // strictly in sequence.
        s1_2 builder2 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder1.d()));
        builder2.a = 2;
        s1_2 builder3 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder2.d()));
        builder3.a = 3;
        s1_2 builder4 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder3.d()));
        builder4.a = 4;
        s1_2 builder5 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder4.d()));
        builder5.a = 5;
        s1_2 builder6 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder5.d()));
        builder6.a = 6;
        s1_2 builder7 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder6.d()));
        builder7.a = 7;
        s1_2 builder8 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder7.d()));
        builder8.a = 8;
        s1_2 builder9 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder8.d()));
        builder9.a = 9;
        s1_2 builder10 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder9.d()));
        builder10.a = 10;
        // Only the tenth annotated result is handed to FieldDescriptors.build. The earlier ones
        // reach it only through the chain.
        FieldDescriptors.build(ProtoAnnotations.annotate(Protobuf.class, builder10.d()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-RecordH obj or a non-EncoderContext obj2 fails here with ClassCastException.
        RecordH recordH = (RecordH) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
