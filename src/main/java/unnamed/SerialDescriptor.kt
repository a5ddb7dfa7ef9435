package unnamed

/**
 * Describes a serializable type by name, kind and indexed elements, with index lookup by element
 * name. The defaults report no annotations and a type that is neither nullable nor inline.
 */
interface SerialDescriptor {

    val serialName: String
    val kind: DescriptorKind
    val elementsCount: Int

    /**
     * The index-based members address elements by position; getElementIndex maps a name back to
     * that position.
     */
    fun getElementName(index: Int): String
    fun getElementIndex(name: String): Int
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementDescriptor(index: Int): SerialDescriptor
    fun isElementOptional(index: Int): Boolean

    val annotations: List<Annotation>
        get() = emptyList()
    val isNullable: Boolean
        get() = false
    val isInline: Boolean
        get() = false
}
