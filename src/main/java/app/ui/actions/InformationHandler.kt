/*
 * Serializes enum constants by their position in values. serialize writes a constant's index;
 * deserialize reads an index and returns the constant at that position, and both reject anything
 * outside the array. BidGridChip is an enum descriptor whose element names and optional flags grow
 * with each addElement call. Element i names constant i only if the elements are added in the
 * order of values.
 */
package app.ui.actions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of an enum class by the index of its constant; its descriptor is built on first use
 * from the constants' names (ClearAndFocusAction kind 0).
 */
class InformationHandler(serialName: String, val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    override val descriptor: SerialDescriptor by lazy { ClearAndFocusAction(0, this, serialName).invoke() as SerialDescriptor }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // indexOf compares with equals, so a constant from a different enum class gives -1 and is
        // rejected.
        val index = values.indexOf(value)
        if (index == -1) {
            throw SerializationException("$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}")
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        // With three constants, a decoded index of 5, or a negative one, throws "5 is not among
        // valid … values size is 3" instead of indexing out of range.
        if (index !in values.indices) {
            throw SerializationException("$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}")
        }
        return values[index]
    }
}

/** Descriptor of an enum: one object element per constant, added in declaration order. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class BidGridChip(override val serialName: String, elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind get() = SerialKind.ENUM
    /**
     * Counts the elements added so far; the constructor's elementsCount only presizes the two
     * lists.
     */
    override val elementsCount: Int get() = names.size

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]
    /**
     * A name that is not present gives CompositeDecoder.UNKNOWN_NAME, the value decoders test for,
     * rather than -1.
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    /**
     * Each constant is described as an OBJECT named serialName.constant, for example Color.RED,
     * and the descriptor is rebuilt on every call.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]
    /**
     * Lists the names in the order they were added, for example Color(RED, GREEN).
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
