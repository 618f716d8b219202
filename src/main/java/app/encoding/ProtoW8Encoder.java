/*
 * Supplies the single MessageW8 encoder; at class load, four builders are chained and tagged 1 to
 * 4 in sequence.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import component.ComponentFactory;
import descriptor.FieldDescriptors;
import encoder.Encoder;
import encoder.EncoderContext;

// W8 encoder for MessageW8.
public final class ProtoW8Encoder implements Encoder {

    /**
     * Initialized ahead of the static block, which comes after it in the class text.
     */
    public static final ProtoW8Encoder INSTANCE = new ProtoW8Encoder();

    // Field descriptors tagged 1 to 4.
    static {
        s1_2 tagBuilder = new s1_2();
        tagBuilder.a = 1;
        // Each link assigns the tag to a, passes d()'s result with FieldType.class to
        // ComponentFactory.of, and gets the following builder from v0_2.d.
        s1_2 tagBuilder2 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder.d()));
        tagBuilder2.a = 2;
        s1_2 tagBuilder3 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder2.d()));
        tagBuilder3.a = 3;
        s1_2 tagBuilder4 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder3.d()));
        tagBuilder4.a = 4;
        FieldDescriptors.create(ComponentFactory.of(FieldType.class, tagBuilder4.d()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        MessageW8 message = (MessageW8) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
