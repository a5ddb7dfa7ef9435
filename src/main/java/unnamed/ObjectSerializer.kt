/*
 * Serializes one fixed instance as an empty structure: serialize opens and closes a structure with
 * no elements, and deserialize consumes one and returns objectInstance whatever it read.
 */
package unnamed

import kotlinx.serialization.SerializationException

public class ObjectSerializer<T : Any>(serialName: String, private val objectInstance: T) :
    KSerializer<T> {
    private var annotations: List<Annotation> = listOf()

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        PrimitiveDescriptorsKt.buildSerialDescriptor(serialName, ViewState.Finished.instance) {
            setAnnotations(this@ObjectSerializer.annotations)
        }
    }

    override fun deserialize(decoder: Decoder): T {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // In non-sequential mode the first index read must be -1, the end marker; any element
        // index means the input has fields, and it is rejected.
        if (!composite.decodeSequentially()) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                throw SerializationException("Unexpected index $index")
            }
        }
        composite.endStructure(descriptor)

        return objectInstance
    }


    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
