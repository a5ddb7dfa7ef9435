package unnamed;

/**
 * The Cancellable interface defines the cancel method that can be used to cancel an ongoing task.
 */
public interface Cancellable {

    /**
     * Cancels the ongoing task.
     */
    void cancel();
}
