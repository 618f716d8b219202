/*
 * Provides one shared MessageK2 encoder. When the class loads, it runs a chain that gives tags 1
 * through 5 to successive builders.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import component.ComponentFactory;
import descriptor.FieldDescriptors;
import encoder.Encoder;
import encoder.EncoderContext;

// K2 encoder for MessageK2.
public final class ProtoK2Encoder implements Encoder {

    /**
     * Created before the static block runs, because static field initializers and static blocks
     * execute in text order.
     */
    public static final ProtoK2Encoder INSTANCE = new ProtoK2Encoder();

    // Field descriptors tagged 1 to 5.
    static {
        s1_2 tagBuilder = new s1_2();
        tagBuilder.a = 1;
        // Each step sets a to the tag and passes the result of d() with FieldType.class to
        // ComponentFactory.of. v0_2.d then yields the next builder, and the value from create is
        // not kept.
        s1_2 tagBuilder2 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder.d()));
        tagBuilder2.a = 2;
        s1_2 tagBuilder3 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder2.d()));
        tagBuilder3.a = 3;
        s1_2 tagBuilder4 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder3.d()));
        tagBuilder4.a = 4;
        s1_2 tagBuilder5 = v0_2.d(ComponentFactory.of(FieldType.class, tagBuilder4.d()));
        tagBuilder5.a = 5;
        FieldDescriptors.create(ComponentFactory.of(FieldType.class, tagBuilder5.d()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        MessageK2 message = (MessageK2) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
