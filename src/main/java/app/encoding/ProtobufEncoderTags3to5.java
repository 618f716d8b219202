/*
 * Singleton Encoder for RecordC. Unlike the other chains, its static block starts at 3 and sets a
 * to 3, 4 and 5. Each annotated d() result feeds v0_2.d, and the last goes to
 * FieldDescriptors.build.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import annotations.ProtoAnnotations;
import descriptors.FieldDescriptors;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ProtobufEncoderTags3to5 implements Encoder {
    public static final ProtobufEncoderTags3to5 INSTANCE = new ProtobufEncoderTags3to5();

    static {
        s1_2 builder1 = new s1_2();
        builder1.a = 3;
        s1_2 builder2 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder1.d()));
        builder2.a = 4;
        s1_2 builder3 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder2.d()));
        builder3.a = 5;
        FieldDescriptors.build(ProtoAnnotations.annotate(Protobuf.class, builder3.d()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-RecordC obj or a non-EncoderContext obj2 fails here with ClassCastException.
        RecordC recordC = (RecordC) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
