/*
 * A LayoutInfoBackend that reports no layout features. Each registered callback receives one
 * LayoutInfo holding an empty list, and nothing is kept for unregistering.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor

open class EmptyCallbackDispatcher : LayoutInfoBackend {
    override fun registerCallback(
        context: Context,
        executor: Executor,
        callback: ValueConsumer<LayoutInfo>
    ) {
        // Delivery is posted to the executor rather than called inline, so the callback runs on
        // the executor's thread, possibly after registerCallback returns.
        executor.execute(Runnable { deliverEmpty(callback) })
    }

    /**
     * Nothing is stored at registration, so there is nothing to remove.
     */
    override fun unregisterCallback(callback: ValueConsumer<LayoutInfo>) {}

    companion object {
        private fun deliverEmpty(consumer: ValueConsumer<LayoutInfo>) {
            consumer.accept(LayoutInfo(emptyList()))
        }
    }
}
