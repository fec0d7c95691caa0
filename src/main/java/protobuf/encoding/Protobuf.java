/*
 * Field marker, flagged as an extra property, that ProtobufDataEncoder reads for tags.
 */
package protobuf.encoding;

import com.google.firebase.encoders.annotations.ExtraProperty;

@ExtraProperty
public @interface Protobuf {
}
