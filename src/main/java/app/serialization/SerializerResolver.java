/*
 * Abstract lookup of kotlinx serializers: subclasses resolve contextual serializers by class and
 * type arguments, and polymorphic strategies by serial name or by value.
 */
package app.serialization;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public abstract class SerializerResolver {
    /**
     * The int argument is ignored; both constructors produce the same empty base.
     */
    public SerializerResolver(int marker) {
        this();
    }

    private SerializerResolver() {}

    public abstract KSerializer getContextual(kotlin.reflect.KClass kClass, List typeArgumentsSerializers);

    public abstract DeserializationStrategy getPolymorphicDeserializer(String serializedClassName, kotlin.reflect.KClass baseClass);

    public abstract SerializationStrategy getPolymorphicSerializer(kotlin.reflect.KClass baseClass, Object value);
}
