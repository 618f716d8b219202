/*
 * Holds the shared MessageW9 encoder, whose class initializer chains builders tagged 1, 2 and 3
 * once.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import component.ComponentFactory;
import descriptor.FieldDescriptors;
import encoder.Encoder;
import encoder.EncoderContext;

// W9 encoder for MessageW9.
public final class ProtoW9Encoder implements Encoder {

    /**
     * Assigned before the static block, which runs after it in text order.
     */
    public static final ProtoW9Encoder INSTANCE = new ProtoW9Encoder();

    // Field descriptors tagged 1 to 3.
    static {
        s1_2 tagBuilder = new s1_2();
        tagBuilder.a = 1;
        // The tag is stored in a, then d()'s result and FieldType.class go to ComponentFactory.of,
        // and v0_2.d returns the next builder.
        s1_2 tagBuilder2 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder.d()));
        tagBuilder2.a = 2;
        s1_2 tagBuilder3 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder2.d()));
        tagBuilder3.a = 3;
        FieldDescriptors.create(ComponentFactory.of(FieldType.class, tagBuilder3.d()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        MessageW9 message = (MessageW9) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
