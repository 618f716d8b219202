/*
 * Runtime implementation of the Protobuf annotation interface. It holds a tag and an IntEncoding
 * and supplies annotationType, equals, hashCode and toString.
 */
package app.encoding;

public final class ProtobufAnnotation implements Protobuf {

    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufAnnotation(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object implementing Protobuf can compare equal, not only this class.
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        // Equality needs both the tag and the encoding to match, read through the Protobuf
        // methods so any implementation compares.
        if (tag != ((Protobuf) obj).tag() || !intEncoding.equals(((Protobuf) obj).intEncoding())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the tag and the encoding's hash, each XORed with a fixed constant. A null
        // intEncoding throws NullPointerException here and in equals.
        return (tag ^ 14552422) + (intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }
}
