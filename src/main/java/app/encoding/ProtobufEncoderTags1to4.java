/*
 * Singleton Encoder for PharmacySearchBaseBinding. Its static block chains four s1_2 objects with
 * a set to 1 through 4. Each annotated d() result feeds v0_2.d to produce the next, and the fourth
 * result goes to FieldDescriptors.build.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import annotations.ProtoAnnotations;
import descriptors.FieldDescriptors;
import encoders.Encoder;
import encoders.EncoderContext;

public final class ProtobufEncoderTags1to4 implements Encoder {
    public static final ProtobufEncoderTags1to4 INSTANCE = new ProtobufEncoderTags1to4();

    static {
        s1_2 builder1 = new s1_2();
        builder1.a = 1;
        s1_2 builder2 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder1.d()));
        builder2.a = 2;
        s1_2 builder3 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder2.d()));
        builder3.a = 3;
        s1_2 builder4 = v0_2.d(ProtoAnnotations.annotate(Protobuf.class, builder3.d()));
        builder4.a = 4;
        FieldDescriptors.build(ProtoAnnotations.annotate(Protobuf.class, builder4.d()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-PharmacySearchBaseBinding obj or a non-EncoderContext obj2 fails here with
        // ClassCastException.
        PharmacySearchBaseBinding characterLimitBaseBinding = (PharmacySearchBaseBinding) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
