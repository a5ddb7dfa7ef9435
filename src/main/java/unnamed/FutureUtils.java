package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {

    /**
     * Waits for {@code future.get()}, retrying after interrupts and restoring the thread's
     * interrupted status before returning or throwing.
     *
     * @throws ExecutionException if the computation threw an exception
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An interrupt does not cancel the future, and the wait simply starts again.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Restored in finally so that the caller sees the interrupt whether get returned
                // or threw.
                Thread.currentThread().interrupt();
            }
        }
    }
}
