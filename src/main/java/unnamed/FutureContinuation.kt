/*
 * Runnable that hands a ListenableFuture's outcome to a cancellable continuation: a cancel, a
 * value or an execution failure.
 */
package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.ListenableFutureKt
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class FutureContinuation<T>(
    val future: ListenableFuture<T>,
    val continuation: CancellableContinuation<in T>
) : Runnable {
    override fun run() {
        // Checked first because reading a cancelled future throws CancellationException, which the
        // ExecutionException catch would not handle.
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resumeWith(Result.success(AbstractResolvableFuture.getUninterruptibly(future)))
        } catch (e: ExecutionException) {
            continuation.resumeWith(Result.failure(ListenableFutureKt.a(e)))
        }
    }
}
