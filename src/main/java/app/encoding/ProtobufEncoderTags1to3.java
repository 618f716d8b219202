/*
 * Singleton Encoder for RecordA. Its static block chains three s1_2 objects with a set to 1, 2 and
 * 3. Each annotated d() result feeds v0_2.d, and the last result goes to FieldDescriptors.build.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import annotations.ProtoAnnotations;
import descriptors.FieldDescriptors;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ProtobufEncoderTags1to3 implements Encoder {
    public static final ProtobufEncoderTags1to3 INSTANCE = new ProtobufEncoderTags1to3();

    static {
        s1_2 builder1 = new s1_2();
        builder1.a = 1;
        s1_2 builder2 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder1.d()));
        builder2.a = 2;
        s1_2 builder3 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder2.d()));
        builder3.a = 3;
        FieldDescriptors.build(ProtoAnnotations.annotate(Protobuf.class, builder3.d()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-RecordA obj or a non-EncoderContext obj2 fails here with ClassCastException.
        RecordA recordA = (RecordA) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
