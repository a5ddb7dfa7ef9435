package unnamed;

import java.util.Objects;

/**
 * Base class for operators with a source {@link ReactiveStream}.
 *
 * @param <T> the input type of items
 * @param <R> the output type after transformation via the operator
 */
public abstract class SourceOperator<T, R> extends ReactiveStream<R> {

    public final ReactiveStream<T> source;

    public SourceOperator(ReactiveStream<T> source) {
        // Checked here so a missing upstream fails at construction, not later when the operator is
        // used.
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
