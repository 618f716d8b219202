/*
 * Provides one shared MessageV9 encoder. Loading the class runs a chain that gives tags 1 through
 * 5 to successive builders.
 */
package app.encoding;

import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.v0_2;
import component.ComponentFactory;
import descriptor.FieldDescriptors;
import encoder.Encoder;
import encoder.EncoderContext;

// V9 encoder for MessageV9.
public final class ProtoV9Encoder implements Encoder {

    /**
     * Created before the static block runs, because static members initialize in text order.
     */
    public static final ProtoV9Encoder INSTANCE = new ProtoV9Encoder();

    // Field descriptors tagged 1 to 5.
    static {
        s1_2 tagBuilder = new s1_2();
        tagBuilder.a = 1;
        // Each step sets a to the tag and passes the result of d() with FieldType.class to
        // ComponentFactory.of; v0_2.d then yields the next builder, and create's result is not
        // stored.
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
        MessageV9 message = (MessageV9) obj;
        EncoderContext context = (EncoderContext) ctx;
        throw null;
    }
}
