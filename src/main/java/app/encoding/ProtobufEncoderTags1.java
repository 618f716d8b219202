/*
 * Singleton Encoder for RecordG. Its static block sets a to 1 on one s1_2, annotates the d()
 * result with Protobuf.class and passes it to FieldDescriptors.build.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import annotations.ProtoAnnotations;
import descriptors.FieldDescriptors;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ProtobufEncoderTags1 implements Encoder {
    public static final ProtobufEncoderTags1 INSTANCE = new ProtobufEncoderTags1();

    static {
        s1_2 builder1 = new s1_2();
        builder1.a = 1;
        FieldDescriptors.build(ProtoAnnotations.annotate(Protobuf.class, builder1.d()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-RecordG obj or a non-EncoderContext obj2 fails here with ClassCastException.
        RecordG recordG = (RecordG) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
