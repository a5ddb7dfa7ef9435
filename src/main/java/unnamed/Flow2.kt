package unnamed

/**
 * A stream of values that are delivered to a collector.
 */
public interface Flow2<out T> {
    /**
     * Delivers the values of this stream to the provided [collector].
     */
    public suspend fun collect(collector: ValueEmitter<T>)
}
