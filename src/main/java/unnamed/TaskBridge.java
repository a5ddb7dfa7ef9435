package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Converts a {@link Task} into an {@code AsyncValueSource} that completes with it.
 */
public final class TaskBridge {
    /**
     * Creates a pending value and completes it when the task completes.
     *
     * @param task The task to be converted.
     * @return The resulting `AsyncValueSource`.
     */
    public static final AsyncValueSource asDeferred(Task task) {
        by2 deferred = DeferredFactory.createWithDefaults(null, 1, null);
        // The forwarder runs on whichever thread completes the task, and it also fires if the task
        // has already completed.
        task.addOnCompleteListener(ImmediateExecutor.INSTANCE, new TaskCompletionForwarder(deferred));
        return deferred;
    }
}
