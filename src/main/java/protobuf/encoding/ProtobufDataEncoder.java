/*
 * Writes objects in protobuf wire format to an output stream, choosing the encoding from each
 * value's runtime type. Scalars, strings and byte arrays are written inline. Registered object
 * encoders, map entries and unmatched objects become length-delimited nested messages, each
 * encoded twice so that its length can be measured before it is written. Types with a value
 * encoder receive the shared ProtobufValueContext, which calls back into encodeObject or
 * encodeInt. Because output is swapped while measuring and the value context is reused, calls on
 * one instance must not overlap.
 */
package protobuf.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import encoding.BuiltinEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset utf8Charset;
    /**
     * The key and value descriptors carry tags 1 and 2, the field numbers of a map entry's key and
     * value.
     */
    public static final FieldDescriptor keyDescriptor;
    /**
     * Used as the object encoder for every Map.Entry, so each entry of a map becomes its own
     * nested message under the map field's tag.
     */
    public static final BuiltinEncoder nestedContext;
    public static final FieldDescriptor valueDescriptor;
    public final BuiltinEncoder fallbackContext;
    public final HashMap objectEncoders;
    /**
     * Replaced by a counting stream while a nested message is measured, and restored afterwards
     * even when encoding throws.
     */
    public OutputStream output;
    public final ProtobufValueContext valueContext;
    public final HashMap valueEncoders;

    static {
        ProtobufTagBuilder protobufTagBuilder = new ProtobufTagBuilder();
        protobufTagBuilder.tag = 1;
        keyDescriptor = FieldDescriptor.builder("key").withProperty(protobufTagBuilder.build()).build();
        ProtobufTagBuilder protobufTagBuilder2 = new ProtobufTagBuilder();
        protobufTagBuilder2.tag = 2;
        valueDescriptor = FieldDescriptor.builder("value").withProperty(protobufTagBuilder2.build()).build();
        nestedContext = new BuiltinEncoder(1);
        utf8Charset = Charset.forName("UTF-8");
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, BuiltinEncoder fallback) {
        this.valueContext = new ProtobufValueContext(this);
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackContext = fallback;
    }

    /**
     * Casts the annotation to ProtobufTag, so any other Protobuf implementation fails the cast. A
     * descriptor without the property throws EncodingException.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufTag) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Both add overloads pass skipDefault true, so a zero value writes nothing.
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    /**
     * Writes the key (tag << 3 | 0, the varint wire type) and then the value. Example: tag 3 with
     * value 150 gives key byte 0x18, then 0x96 0x01. A negative int is written as its unsigned 32
     * bits, five bytes, because writeVarInt32 shifts without sign.
     */
    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z2) throws IOException {
        if (z2 && i == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            writeVarInt32((((ProtobufTag) protobuf).tag << 3) | 0);
            writeVarInt32(i);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Same layout as encodeInt, but the value goes through writeVarInt64, so a negative long takes
     * ten bytes.
     */
    public final void encodeLong(FieldDescriptor fieldDescriptor, long j, boolean z2) throws IOException {
        if (z2 && j == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            writeVarInt32((((ProtobufTag) protobuf).tag << 3) | 0);
            writeVarInt64(j);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * The encoder runs twice and must write identical bytes both times, or the length prefix will
     * not match the body. Each nesting level repeats this, so the innermost part of a message d
     * levels deep is encoded 2^d times.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z2) throws IOException {
        long j;
        // First pass only measures the encoded length, the second pass writes the bytes.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        try {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
                this.output = outputStream;
                j = countingOutputStream.count;
                countingOutputStream.close();
            } catch (Throwable th) {
                this.output = outputStream;
                throw th;
            }
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable unused) {
            }
            throw th2;
        }
        // An empty nested message is dropped only when skipDefault is set. Map entries pass false,
        // so they are always written.
        if (z2 && j == 0) {
            return;
        }
        // The key uses wire type 2 (length-delimited) and is followed by the measured byte count.
        writeVarInt32((getTag(fieldDescriptor) << 3) | 2);
        writeVarInt64(j);
        objectEncoder.encode(obj, this);
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    public final ProtobufDataEncoder encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z2) throws IOException {
        if (obj == null) {
            return this;
        }
        // The order of these checks matters: Double and Float must come before the general Number
        // case, which would otherwise write them as truncated varints.
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z2 && charSequence.length() == 0) {
                return this;
            }
            writeVarInt32((getTag(fieldDescriptor) << 3) | 2);
            // The prefix is the UTF-8 byte count, not the character count: "é" has length 1 but
            // writes a length of 2.
            byte[] bytes = charSequence.toString().getBytes(utf8Charset);
            writeVarInt32(bytes.length);
            this.output.write(bytes);
            return this;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                // Each element gets its own key and is written even when empty or zero, because
                // skipDefault is false here. An empty collection writes nothing.
                encodeObject(fieldDescriptor, it.next(), false);
            }
            return this;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(nestedContext, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return this;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (z2 && doubleValue == 0.0d) {
                return this;
            }
            // Wire type 1, followed by eight bytes in little-endian order; with tag 2 the key byte
            // is 0x11.
            writeVarInt32((getTag(fieldDescriptor) << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z2 && floatValue == 0.0f) {
                return this;
            }
            writeVarInt32((getTag(fieldDescriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        }
        if (obj instanceof Number) {
            // Any other Number, such as Integer or Long, goes through longValue and is written as
            // a varint.
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), z2);
            return this;
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z2);
            return this;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z2 && bArr.length == 0) {
                return this;
            }
            writeVarInt32((getTag(fieldDescriptor) << 3) | 2);
            writeVarInt32(bArr.length);
            this.output.write(bArr);
            return this;
        }
        // Lookups use the exact runtime class, so a subclass of a registered type falls through to
        // the later cases.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldDescriptor, obj, z2);
            return this;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ProtobufValueContext protobufValueContext = this.valueContext;
            // The shared context is reset before each use, so its one-value guard starts clear.
            protobufValueContext.valueWritten = false;
            protobufValueContext.fieldDescriptor = fieldDescriptor;
            protobufValueContext.skipDefault = z2;
            valueEncoder.encode(obj, protobufValueContext);
            return this;
        }
        if (obj instanceof IntValued) {
            // IntValued and Enum both pass skipDefault true, so a value or ordinal of 0 is omitted
            // even inside a collection.
            encodeInt(fieldDescriptor, ((IntValued) obj).getValue(), true);
            return this;
        }
        if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            return this;
        }
        // Anything unmatched is encoded as a nested message by the fallback encoder given to the
        // constructor.
        encodeNested(this.fallbackContext, fieldDescriptor, obj, z2);
        return this;
    }

    // Writes the value as a base-128 varint, low groups first.
    public final void writeVarInt32(int i) throws IOException {
        // The loop runs while any bits above the low seven remain, and the unsigned shift lets
        // negative values terminate. Example: 300 writes 0xAC and then 0x02.
        while ((i & (-128)) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    // Writes the value as a base-128 varint, low groups first.
    public final void writeVarInt64(long j) throws IOException {
        // Takes up to ten bytes: -1L gives nine 0xFF bytes and a final 0x01.
        while ((j & (-128)) != 0) {
            this.output.write(((int) j & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
