package unnamed

/**
 * Marker for mutable iterators over the elements of a *mapped* mutable collection.
 */
public interface MappedMutableIterator : MappedIterator
