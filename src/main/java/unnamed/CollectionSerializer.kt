/*
 * Decodes a collection through a mutable builder, so decoding can either start fresh or extend an
 * existing value. deserialize is merge with no previous value, and subclasses supply the builder
 * operations and element readers. Elements are read either one index at a time until the decoder
 * reports the end, or all at once after reading a declared size.
 */
package unnamed

internal sealed class CollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    public override fun deserialize(decoder: Decoder): Collection {
        return this.merge(decoder, null)
    }

    fun merge(decoder: Decoder, previousValue: Collection?): Collection {
        val builder: Builder = previousValue?.toBuilder() ?: this.createBuilder()
        // Decoded indices are offset by this size so merged elements land after existing ones:
        // with 3 existing elements, decoded index 0 is stored at position 3.
        val startIndex: Int = builder.builderSize()
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(this.descriptor)
        if (!compositeDecoder.decodeSequentially()) {
            while (true) {
                val index: Int = compositeDecoder.decodeElementIndex(this.descriptor)
                // -1 is the decoder's marker that no elements remain.
                if (index == -1) {
                    break
                }
                this.readElement(compositeDecoder, startIndex + index, builder)
            }
        } else {
            val size: Int = this.readSize(compositeDecoder, builder)
            this.readAll(compositeDecoder, builder, startIndex, size)
        }
        compositeDecoder.endStructure(this.descriptor)
        return builder.toResult()
    }

    fun readSize(decoder: CompositeDecoder, builder: Builder): Int {
        val size = decoder.decodeCollectionSize(descriptor)
        // Hands the declared size to the builder before any element is read.
        builder.checkCapacity(size)
        return size
    }

    internal abstract fun Builder.builderSize(): Int

    internal abstract fun createBuilder(): Builder

    internal abstract fun Builder.checkCapacity(size: Int)

    internal abstract fun Collection.collectionIterator(): Iterator<Element>

    internal abstract fun Collection.collectionSize(): Int

    abstract fun readAll(decoder: CompositeDecoder, builder: Builder, startIndex: Int, size: Int)

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean = true)

    internal abstract fun Collection.toBuilder(): Builder

    internal abstract fun Builder.toResult(): Collection
}
