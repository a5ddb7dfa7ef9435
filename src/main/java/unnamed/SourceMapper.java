/*
 * Base for an event stream of R that is fed from an EventSource of T.
 */
package unnamed;

public abstract class SourceMapper<T,R> extends EventStream<R> {
    public final EventSource<T> source;

    public SourceMapper(EventSource<T> source) {
        this.source = source;
    }
}
