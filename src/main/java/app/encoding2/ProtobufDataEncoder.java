package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.GenericEncoder;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes protobuf wire format straight to out. Nested messages are encoded twice, once to count
 * bytes for the length prefix.
 */
public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One context is reused for every value-encoder call; encode resets its fields before each
     * use.
     */
    public final LazyViewModel context = new LazyViewModel(this);
    /**
     * Swapped for a counting stream during encodeNested and always restored afterwards.
     */
    public OutputStream out;

    static {
        // Map entries are nested messages with the key as field 1 and the value as field 2.
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        HashMap keyAnnotations = FieldAnnotations.of(Protobuf.class, builder.build());
        KEY_FIELD = new FieldDescriptor("key", androidx.camera.core.impl.h0_2.a(keyAnnotations));
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(2);
        HashMap valueAnnotations = FieldAnnotations.of(Protobuf.class, builder1.build());
        VALUE_FIELD = new FieldDescriptor("value", androidx.camera.core.impl.h0_2.a(valueAnnotations));
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    /**
     * Dispatches on runtime type. Null writes nothing, even without skipDefault. Double and Float
     * must be tested before the general Number branch.
     */
    public final void encode(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }

        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (skipDefault && sequence.length() == 0) {
                return;
            }

            // The key is the field number shifted left 3, plus wire type 2. Field 5 gives 5<<3|2 =
            // 42.
            this.writeVarint32(ProtobufDataEncoder.getFieldNumber(descriptor) << 3 | 2);
            // Length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = sequence.toString().getBytes(ProtobufDataEncoder.UTF_8);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }

        if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                // Elements ignore skipDefault, so zero or empty items still appear; each one
                // repeats the field key.
                this.encode(descriptor, element, false);
            }

            return;
        }

        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                this.encodeNested(ProtobufDataEncoder.MAP_ENTRY_ENCODER, descriptor, entry, false);
            }

            return;
        }

        if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (!skipDefault || doubleValue != 0.0) {
                // Wire type 1 is 64-bit fixed, written little-endian.
                this.writeVarint32(ProtobufDataEncoder.getFieldNumber(descriptor) << 3 | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }

            return;
        }

        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0F) {
                // Wire type 5 is 32-bit fixed.
                this.writeVarint32(ProtobufDataEncoder.getFieldNumber(descriptor) << 3 | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }

            return;
        }

        if (value instanceof Number) {
            // Other Numbers widen to long; fractions from types such as BigDecimal are truncated.
            this.encode(descriptor, ((Number) value).longValue(), skipDefault);
            return;
        }

        if (value instanceof Boolean) {
            this.encode(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }

        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }

            this.writeVarint32(ProtobufDataEncoder.getFieldNumber(descriptor) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }

        // Lookup uses the exact class, so subclasses of a registered type do not match.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            this.encodeNested(objectEncoder, descriptor, value, skipDefault);
            return;
        }

        GenericEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            LazyViewModel valueContext = this.context;
            valueContext.pending = false;
            valueContext.field = descriptor;
            valueContext.skipDefault = skipDefault;
            valueEncoder.encode(value, valueContext);
            return;
        }

        if (value instanceof Countable) {
            // skipDefault is forced on here, so a zero count is dropped even inside a collection.
            this.encode(descriptor, ((Countable) value).count(), true);
            return;
        }

        if (value instanceof Enum) {
            // Writes the ordinal, so reordering enum constants changes encoded values; the first
            // constant is never written.
            this.encode(descriptor, ((Enum) value).ordinal(), true);
            return;
        }

        // Reached only when no branch above matched; with the registry's fallback this throws.
        this.encodeNested(this.fallbackEncoder, descriptor, value, skipDefault);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        // Context calls always skip defaults: zero numbers, empty strings, empty bytes and empty
        // nested messages.
        this.encode(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        this.encode(descriptor, value, true);
        return this;
    }

    public final void encode(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }

        // Every descriptor must carry @Protobuf; otherwise EncodingException is thrown before any
        // bytes are written.
        Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        TaggedProtobufAnnotation annotation = (TaggedProtobufAnnotation) protobuf;
        int tag = annotation.tag;
        switch (annotation.intEncoding.ordinal()) {
            case 1: {
                // zigzag varint
                this.writeVarint32(tag << 3);
                // Zigzag: (2·v) ^ (v >> 31) maps 0, -1, 1, -2 to 0, 1, 2, 3, which keeps small
                // negatives short.
                this.writeVarint32(value + value ^ value >> 31);
                return;
            }
            case 2: {
                // fixed 32 bits, little-endian
                this.writeVarint32(tag << 3 | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            }
            case 0: {
                // plain varint
                this.writeVarint32(tag << 3);
                this.writeVarint32(value);
                return;
            }
        }
    }

    public final void encode(FieldDescriptor descriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }

        Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        TaggedProtobufAnnotation annotation = (TaggedProtobufAnnotation) protobuf;
        int tag = annotation.tag;
        switch (annotation.intEncoding.ordinal()) {
            case 1: {
                // zigzag varint
                this.writeVarint32(tag << 3);
                // Same zigzag with a 63-bit shift for longs.
                this.writeVarint64(value + value ^ value >> 63);
                return;
            }
            case 2: {
                // fixed 64 bits, little-endian
                this.writeVarint32(tag << 3 | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            }
            case 0: {
                // plain varint
                this.writeVarint32(tag << 3);
                this.writeVarint64(value);
                return;
            }
        }
    }

    /**
     * Stores the maps as given, without copying them.
     */
    public ProtobufDataEncoder(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        super();
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static int getFieldNumber(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        return ((TaggedProtobufAnnotation) protobuf).tag;
    }

    // Encodes once into a counting stream to learn the length, then writes the length-delimited message.
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        ByteCountingStream countingStream = new ByteCountingStream();
        long byteCount;
        try {
            OutputStream previous = this.out;
            this.out = countingStream;

            try {
                // The encoder runs twice, so both passes must write identical bytes or the length
                // prefix will not match.
                encoder.encode(value, this);
            } finally {
                this.out = previous;
            }
            byteCount = countingStream.byteCount;
        } catch (Throwable failure) {
            try {
                // A close failure is ignored so that the original exception propagates.
                countingStream.close();
            } catch (Throwable ignored) {
            }

            throw failure;
        }

        countingStream.close();
        // An empty nested message is omitted entirely when skipDefault is set.
        if (skipDefault && byteCount == 0L) {
            return;
        }

        this.writeVarint32(ProtobufDataEncoder.getFieldNumber(descriptor) << 3 | 2);
        this.writeVarint64(byteCount);
        encoder.encode(value, this);
    }

    // Writes 7 bits per byte, setting the high bit while more bytes follow.
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            OutputStream stream = this.out;
            // -128 masks every bit above the low seven. 300 writes 0xAC, then 0x02.
            if ((value & -128) != 0) {
                stream.write(value & 127 | 128);
                // Unsigned shift: a negative int ends after five bytes.
                value >>>= 7;
                continue;
            }

            stream.write(value & 127);
            break;
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            OutputStream stream = this.out;
            if ((value & -128L) != 0L) {
                stream.write(((int) value) & 127 | 128);
                // Negative longs take ten bytes.
                value >>>= 7;
                continue;
            }

            stream.write(((int) value) & 127);
            break;
        }
    }
}
