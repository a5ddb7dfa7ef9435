/*
 * Picks the real serializer on every encode or decode call by looking it up in that encoder's or
 * decoder's serializers module, using the class and the type-argument serializers. If the module
 * has none, it uses the serializer passed to the constructor. Both directions share one lookup, so
 * each module can override the fallback.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

/**
 * Serializer that takes the actual serializer for [serializableClass] from the [SerializersModule]
 * and uses [fallbackSerializer] when the module has none.
 */
@InternalSerializationApi
public class ContextualSerializer<T : Any>(
    private val serializableClass: KClass<T>,
    private val fallbackSerializer: KSerializer<T>?,
    typeArgumentsSerializers: Array<KSerializer<*>>
) : KSerializer<T> {

    private val typeArgumentsSerializers = typeArgumentsSerializers.asList()

    /**
     * Marked CONTEXTUAL and bound to the class through withContext; annotations are copied from
     * the fallback's descriptor when a fallback exists, otherwise the list is empty.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", SerialKind.CONTEXTUAL) {
            annotations = fallbackSerializer?.descriptor?.annotations ?: emptyList()
        }.withContext(serializableClass)

    private fun findSerializer(serializersModule: SerializersModule): KSerializer<T> {
        // Order matters: a module registration wins over the fallback, and with neither,
        // serializerNotRegistered is called for the class.
        return serializersModule.getContextual(serializableClass, typeArgumentsSerializers)
            ?: fallbackSerializer
            ?: serializerNotRegistered(serializableClass)
    }

    override fun deserialize(decoder: Decoder): T {
        return decoder.decodeSerializableValue(findSerializer(decoder.serializersModule))
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeSerializableValue(findSerializer(encoder.serializersModule), value)
    }
}
