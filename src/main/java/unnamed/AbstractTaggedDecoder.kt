/*
 * Adapts both the element-oriented StructuredDecoder calls and the value-oriented Decoder calls
 * onto one set of decodeTagged* readers that take a tag. Element calls build the tag with getTag
 * from the descriptor and index. Primitive element calls pass that tag straight on. Serializable
 * element calls push it through withTag, so the nested deserializer's value call pops it. Inline
 * and structure calls push a tag via decodeTaggedInline and return this same decoder. Subclasses
 * supply getTag and the abstract readers.
 */
package unnamed

/**
 * An implementation of [Decoder] and [StructuredDecoder] having a special 'tag' type [Tag] which
 * is associated to every value being decoded from particular descriptor.
 * Tags are kept on a stack: element decoding pushes the tag of the element, value decoding pops it.
 */
internal abstract class AbstractTaggedDecoder<Tag> : Decoder, StructuredDecoder {

    /**
     * Its last entry is the tag that the next value call will pop.
     */
    val tagStack = ArrayList<Tag>()

    // Set when a tag is popped, so that 'withTag' doesn't pop the tag once more after its body
    private var lastTagRemoved = false

    abstract fun SerialDescriptor.getTag(index: Int): Tag

    /**
     * Throws IndexOutOfBoundsException on an empty stack, since lastIndex is then -1. The flag
     * tells an enclosing withTag that a pop happened during its body.
     */
    fun popTag(): Tag {
        val removed = tagStack.removeAt(tagStack.lastIndex)
        lastTagRemoved = true
        return removed
    }

    fun pushTag(name: Tag) {
        tagStack.add(name)
    }

    val currentTag: Tag
        get() = tagStack.last()

    /**
     * Pops after body only if nothing popped during it, then clears the flag. Example: for an Int
     * element the tag is pushed, decodeInt pops it and sets the flag, so withTag skips its own
     * pop. If the body returns through decodeNull, no pop happened, so withTag removes the tag
     * itself.
     */
    fun <E> withTag(tag: Tag, body: () -> E): E {
        pushTag(tag)
        return body().also {
            if (!lastTagRemoved) popTag()
            lastTagRemoved = false
        }
    }

    /**
     * Returns null without popping, so a tag pushed by withTag is left for withTag to remove.
     */
    public final override fun decodeNull(): Nothing? = null

    /**
     * Pops the current tag and hands it to decodeTaggedInline, which by default pushes it back and
     * returns this decoder.
     */
    public override fun decodeInline(descriptor: SerialDescriptor): Decoder =
        decodeTaggedInline(popTag(), descriptor)

    abstract override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T

    /**
     * The default ignores previousValue and decodes afresh.
     */
    open fun <T> decodeSerializableWith(deserializer: DeserializationStrategy<T>, previousValue: T?): T =
        decodeSerializableValue(deserializer)

    /**
     * Each value read pops the top tag, consuming the one pushed for the element being decoded.
     */
    final override fun decodeBoolean(): Boolean = decodeTaggedBoolean(popTag())
    final override fun decodeByte(): Byte = decodeTaggedByte(popTag())

    public final override fun decodeShort(): Short = decodeTaggedShort(popTag())
    public final override fun decodeInt(): Int = decodeTaggedInt(popTag())
    public final override fun decodeLong(): Long = decodeTaggedLong(popTag())
    final override fun decodeFloat(): Float = decodeTaggedFloat(popTag())
    final override fun decodeDouble(): Double = decodeTaggedDouble(popTag())
    final override fun decodeChar(): Char = decodeTaggedChar(popTag())
    final override fun decodeString(): String = decodeTaggedString(popTag())

    public final override fun decodeEnum(enumDescriptor: SerialDescriptor): Int =
        decodeTaggedEnum(popTag(), enumDescriptor)

    /**
     * Unlike the element readers, this pushes the element's tag via decodeTaggedInline, so the
     * next value call on the returned decoder pops it.
     */
    final override fun beginStructure(
        descriptor: SerialDescriptor,
        index: Int
    ): Decoder = decodeTaggedInline(descriptor.getTag(index), descriptor.getElementDescriptor(index))

    /**
     * Element readers pass the computed tag directly and leave the stack untouched.
     */
    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeTaggedBoolean(descriptor.getTag(index))
    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeTaggedByte(descriptor.getTag(index))

    public final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeTaggedShort(descriptor.getTag(index))
    public final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeTaggedInt(descriptor.getTag(index))
    public final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeTaggedLong(descriptor.getTag(index))
    public final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeTaggedFloat(descriptor.getTag(index))
    public final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeTaggedDouble(descriptor.getTag(index))
    public final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeTaggedChar(descriptor.getTag(index))
    public final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeTaggedString(descriptor.getTag(index))

    public final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        val tag = descriptor.getTag(index)
        return withTag(tag) {
            // A nullable deserializer handles null itself, so the not-null mark is checked only
            // for non-nullable ones. A false mark yields null, and withTag then pops the unused
            // tag.
            if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
                decodeNull()
            } else {
                decodeSerializableWith(deserializer, previousValue)
            }
        }
    }

    public final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = withTag(descriptor.getTag(index)) { decodeSerializableWith(deserializer, previousValue) }

    /**
     * Pushes rather than consumes the tag, so a later value call on the returned decoder pops it.
     */
    open fun decodeTaggedInline(tag: Tag, inlineDescriptor: SerialDescriptor): Decoder {
        pushTag(tag)
        return this
    }

    abstract fun decodeTaggedBoolean(tag: Tag): Boolean
    abstract fun decodeTaggedByte(tag: Tag): Byte

    abstract fun decodeTaggedShort(tag: Tag): Short
    abstract fun decodeTaggedInt(tag: Tag): Int
    abstract fun decodeTaggedLong(tag: Tag): Long
    abstract fun decodeTaggedFloat(tag: Tag): Float
    abstract fun decodeTaggedDouble(tag: Tag): Double

    abstract fun decodeTaggedChar(tag: Tag): Char
    abstract fun decodeTaggedString(tag: Tag): String
    abstract fun decodeTaggedEnum(tag: Tag, enumDescriptor: SerialDescriptor): Int
}
