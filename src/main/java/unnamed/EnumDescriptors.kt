/*
 * Builds a KSerializer for an enum by filling a plugin-style descriptor with one element per
 * constant, using a custom name where one is given and attaching any class and entry annotations.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal fun <T : Enum<T>> createEnumDescriptor(
    serialName: String,
    values: Array<T>,
    names: Array<String?>,
    entryAnnotations: Array<Array<Annotation>?>,
    classAnnotations: Array<Annotation>?
): KSerializer<T> {
    val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
    if (classAnnotations != null) {
        classAnnotations.forEach { descriptor.pushClassAnnotation(it) }
    }
    for (i in values.indices) {
        // A missing or null custom name falls back to the constant's own name: with values [A, B]
        // and names [null, "b"], the elements are "A" and "b".
        val name = names.getOrNull(i) ?: values[i].name
        descriptor.addElement(name)
        val entryAnnotationList = entryAnnotations.getOrNull(i)
        // pushAnnotation applies to the element added most recently, so it has to follow
        // addElement.
        entryAnnotationList?.forEach {
            descriptor.pushAnnotation(it)
        }
    }
    return EnumSerializer(serialName, values, descriptor)
}
