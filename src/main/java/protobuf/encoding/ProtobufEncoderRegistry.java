/*
 * Collects per-class encoders for ProtobufDataEncoder; every instance shares one static fallback
 * encoder.
 */
package protobuf.encoding;

import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.config.EncoderConfig;

import encoding.BuiltinEncoder;

import java.util.HashMap;

public final class ProtobufEncoderRegistry implements EncoderConfig {
    public static final BuiltinEncoder fallbackContext = new BuiltinEncoder(2);
    public final BuiltinEncoder fallback;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();

    public ProtobufEncoderRegistry() {
        this.fallback = fallbackContext;
    }

    /**
     * Registering an object encoder removes any value encoder for the same class. A class is then
     * found in only one map, and the later registration wins.
     */
    @Override // com.google.firebase.encoders.config.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
