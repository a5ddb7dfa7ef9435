package unnamed;

/**
 * A source that pushes values of type {@code T} to a {@link Subscriber}.
 *
 * @param <T> the value type
 */
@FunctionalInterface
public interface Observable2<T> {
    /** Subscribes the given subscriber to receive values from this source. */
    void subscribe(Subscriber<? super T> subscriber);
}
