package unnamed

/**
 * A read-only [Set] that is also an [ExtendedCollection].
 */
internal interface ExtendedSet<out E> : Set<E>, ExtendedCollection<E>
