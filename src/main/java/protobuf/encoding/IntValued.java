/*
 * Supplies an int that ProtobufDataEncoder writes as a varint, omitting zero.
 */
package protobuf.encoding;

public interface IntValued {
    int getValue();
}
