package app.ui.actions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** The Json naming strategy applies to the properties of classes only, never to enum values. */
@OptIn(ExperimentalSerializationApi::class)
fun namingStrategy(json: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

/** Adds one accepted JSON name of element [index]; a name that two elements claim is an error. */
fun putOrThrow(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
    val other = names[name]
    if (other != null) {
        throw SerializationException(
            "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names " +
                "for $entity ${descriptor.getElementName(other)} in $descriptor"
        )
    }
    names[name] = index
}
