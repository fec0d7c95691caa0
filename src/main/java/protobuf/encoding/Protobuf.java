package protobuf.encoding;

import annotations.FieldProperty;

/**
 * Marker with no members. The field number comes from ProtobufTag.
 */
@FieldProperty
public @interface Protobuf {
}
