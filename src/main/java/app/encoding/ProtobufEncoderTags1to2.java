/*
 * Singleton Encoder for RecordB. Its static block sets a to 1 on one s1_2 and to 2 on a second one
 * made by v0_2.d from the first annotated result. The last result goes to FieldDescriptors.build.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import annotations.ProtoAnnotations;
import descriptors.FieldDescriptors;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ProtobufEncoderTags1to2 implements Encoder {
    public static final ProtobufEncoderTags1to2 INSTANCE = new ProtobufEncoderTags1to2();

    static {
        s1_2 builder1 = new s1_2();
        builder1.a = 1;
        s1_2 builder2 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder1.d()));
        builder2.a = 2;
        FieldDescriptors.build(ProtoAnnotations.annotate(Protobuf.class, builder2.d()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-RecordB obj or a non-EncoderContext obj2 fails here with ClassCastException.
        RecordB recordB = (RecordB) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
