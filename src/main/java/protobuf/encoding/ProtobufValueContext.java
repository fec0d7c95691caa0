/*
 * Lets a value encoder write exactly one value for the field that ProtobufDataEncoder set before
 * the call. Strings go through encodeObject and booleans through encodeInt as 0 or 1, and both
 * honour skipDefault.
 */
package protobuf.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault;
    /**
     * Reset to false by encodeObject before each use; a second add within the same call throws
     * EncodingException.
     */
    public boolean valueWritten;

    public ProtobufValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.valueWritten = false;
        this.skipDefault = false;
        this.encoder = protobufDataEncoder;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Set before encoding, so the flag stays set even if the write throws.
        this.valueWritten = true;
        this.encoder.encodeObject(this.fieldDescriptor, str, this.skipDefault);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean z2) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        this.encoder.encodeInt(this.fieldDescriptor, z2 ? 1 : 0, this.skipDefault);
        return this;
    }
}
