/*
 * Encodes UByte as an inline value holding one signed byte, and reuses the built-in UByte
 * descriptor so formats treat it like the standard serializer.
 */
package app.ui.actions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor = UByte.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UByte) {
        // toByte keeps the bit pattern, so 200u is written as -56, and toUByte turns it back into
        // 200 on reading.
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }

    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }
}
