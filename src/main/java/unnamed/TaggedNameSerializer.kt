package unnamed

/**
 * Builds decoder tags as nested names. getTag joins the current tag, or an empty string at the
 * root, with each element's name through composeName. getCurrentPathName renders the tag stack as
 * a path starting with "$".
 */
abstract class TaggedNameSerializer : AbstractTaggedDecoder<String>() {

    /**
     * Final, so subclasses change naming only through getTaggedName and composeName.
     */
    final override fun getTag(descriptor: SerialDescriptor, index: Int): String =
        nestName(getTaggedName(descriptor, index))

    open fun getTaggedName(descriptor: SerialDescriptor, index: Int): String =
        descriptor.getElementName(index)

    fun nestName(nestedName: String): String = composeName(currentTag() ?: "", nestedName)

    fun getCurrentPathName(): String {
        if (tags.isEmpty()) return "$"
        // Tags ["a","b"] give "$.a.b"; an empty stack gives just "$".
        return tags.joinToString(separator = ".", prefix = "\$.")
    }

    abstract fun composeName(parentName: String, childName: String): String
}
