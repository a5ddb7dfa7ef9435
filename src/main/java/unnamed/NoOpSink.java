/*
 * Sink implementation with no behavior of its own, shared through the static INSTANCE.
 */
package unnamed;

public final class NoOpSink implements Sink {
    public static final NoOpSink INSTANCE = new NoOpSink();
}
