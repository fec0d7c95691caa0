/*
 * Mutable tag holder; each build returns a new ProtobufTag with the current tag.
 */
package protobuf.encoding;

public final class ProtobufTagBuilder {
    public int tag;

    public final ProtobufTag build() {
        return new ProtobufTag(this.tag);
    }
}
