/*
 * Integer encoding options; ProtobufTag reports DEFAULT in equality, hashing and text.
 */
package protobuf.encoding;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
