/*
 * Runtime implementation of the Protobuf annotation interface that stores a tag and an integer
 * encoding and reports Protobuf.class as its annotation type.
 */
package app.encoding2;

public final class TaggedProtobufAnnotation implements Protobuf {
  public final int tag;

  public final Encoding intEncoding;

  public TaggedProtobufAnnotation(int tag, Encoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class<? extends java.lang.annotation.Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equality accepts any Protobuf instance and compares its tag() and intEncoding() with these
    // fields.
    if (!(o instanceof Protobuf)) {
      return false;
    }
    Protobuf other = (Protobuf) o;
    return this.tag == other.tag()
        && this.intEncoding.equals(other.intEncoding());
  }

  @Override
  public final int hashCode() {
    // Each field is XORed with a fixed constant, and the two results are added.
    return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
