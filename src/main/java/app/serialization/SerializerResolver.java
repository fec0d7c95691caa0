package app.serialization;

import java.util.List;

import kotlinx.serialization.KSerializer;

import serialformat.DecodingStrategy;
import serialformat.EncodingStrategy;

public abstract class SerializerResolver {
    /**
     * The marker argument is never used; this constructor only forwards to the private one.
     */
    public SerializerResolver(int marker) {
        this();
    }

    private SerializerResolver() {}

    /**
     * Subclasses look up serializers by class; the type argument list supplies serializers for
     * generic parameters.
     */
    public abstract KSerializer getContextual(kotlin.reflect.c_2 kClass, List typeArgumentsSerializers);

    public abstract DecodingStrategy getPolymorphicDeserializer(String serializedClassName, kotlin.reflect.c_2 baseClass);

    public abstract EncodingStrategy getPolymorphicSerializer(kotlin.reflect.c_2 baseClass, Object value);
}
