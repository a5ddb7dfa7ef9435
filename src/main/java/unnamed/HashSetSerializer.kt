/*
 * Serializes sets through a HashSet builder. insert ignores index and adds each element, so
 * duplicate elements collapse into one. toBuilder reuses the given set when it is already a
 * HashSet and copies it otherwise. checkCapacity does nothing.
 */
package unnamed

/**
 * Serializer for `HashSet`.
 */
class HashSetSerializer<E>(eSerializer: KSerializer<E>) : CollectionAdapter<E, Set<E>, HashSet<E>>(eSerializer) {

	override val descriptor: SerialDescriptor = HashSetDescriptor(eSerializer.descriptor)

	override fun builder(): HashSet<E> = hashSetOf()

	override fun toBuilder(collection: Set<E>): HashSet<E> = collection as? HashSet<E> ?: HashSet(collection)

	override fun toCollection(builder: HashSet<E>): Set<E> = builder

	override fun builderSize(builder: HashSet<E>) = builder.size

	override fun checkCapacity(builder: HashSet<E>, size: Int) { }

	override fun insert(builder: HashSet<E>, index: Int, element: E) {
		builder.add(element)
	}
}
