/*
 * Marker interface that adds nothing to the standard MutableCollection contract.
 */
package unnamed

interface MutableCollectionLike<E> : MutableCollection<E>
