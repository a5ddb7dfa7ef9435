/*
 * Lets collection-backed adapters reuse CollectionLikeAdapter by taking iteration and size
 * straight from the collection.
 */
package unnamed

abstract class CollectionAdapter<E, C : Collection<E>, B>(element: KSerializer<E>) : CollectionLikeAdapter<E, C, B>(element){

    override fun collectionIterator(collection: C): Iterator<E> = collection.iterator()
    override fun collectionSize(collection: C): Int = collection.size

}
