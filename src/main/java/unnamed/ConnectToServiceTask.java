/*
 * Under its owner's lock, stores a connection completion source and the next task on the owner and
 * increments the owner's connection count, logging a warning when the count was already positive.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectToServiceTask extends BaseTask {

    public final ConnectionOwner owner;
    public final TaskCompletionSource completionSource;
    public final BaseTask nextTask;

    public ConnectToServiceTask(ConnectionOwner owner, TaskCompletionSource completionSource, TaskCompletionSource connectionCompletionSource, BaseTask nextTask) {
        super(completionSource);
        this.owner = owner;
        // This field keeps the connection completion source; the other source goes to the
        // superclass.
        this.completionSource = connectionCompletionSource;
        this.nextTask = nextTask;
    }

    @Override
    public final void connect() {
        synchronized (ConnectionOwner.getLock(owner)) {
            ConnectionOwner.setCompletionSource(owner, completionSource);
            if (ConnectionOwner.getConnectionCount(owner).getAndIncrement() > 0) {
                ConnectionOwner.getLogger(owner).warn("Already connected to the service.");
            }
            ConnectionOwner.setNextTask(owner, nextTask);
        }
    }
}
