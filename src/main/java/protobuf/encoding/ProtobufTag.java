/*
 * Runtime implementation of the Protobuf annotation that carries a field's tag, with the integer
 * encoding fixed at DEFAULT.
 */
package protobuf.encoding;

public final class ProtobufTag implements Protobuf {
    public final int tag;

    public ProtobufTag(int i) {
        this.tag = i;
    }

    @Override // protobuf.encoding.Protobuf
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override // protobuf.encoding.Protobuf
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        // Casts any Protobuf to ProtobufTag, so comparing with another implementation throws
        // ClassCastException. Equality then rests on the tag alone, since both encodings are
        // DEFAULT.
        ProtobufTag protobufTag = (ProtobufTag) ((Protobuf) obj);
        return this.tag == protobufTag.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override // protobuf.encoding.Protobuf
    public final int hashCode() {
        // The hash depends only on the tag, so equal tags give equal hashes.
        return (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 14552422);
    }

    @Override // protobuf.encoding.Protobuf
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + String.valueOf(IntEncoding.DEFAULT) + ")";
    }
}
