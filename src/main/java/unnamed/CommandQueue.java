/*
 * Runs queued Command objects one at a time. Commands are added to a list under a lock. execute()
 * marks the queue running and calls executeNext, which lets the PickCommandStrategy choose a
 * command and starts it with a listener. On success or failure the listener reports to the
 * Callback and then calls executeNext again. The run ends when the list is empty or the strategy
 * returns null; that clears running and fires onAllCommandsExecuted. No method in this class
 * removes entries from the list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommandQueue implements ICommandQueue {
    public ICommandQueue.Callback callback;
    public final List<Command> commands = new ArrayList();
    /**
     * Guards commands and running; callbacks and command execution happen outside it.
     */
    public final Object lock = new Object();
    public boolean running;
    public PickCommandStrategy pickStrategy = new DefaultPickCommandStrategy();

    @Override // unnamed.ICommandQueue
    public void addCommands(List<Command> list) {
        // Null or empty input is only logged; null entries inside the list are skipped by
        // addCommand.
        if (list == null || list.isEmpty()) {
            log("Could not add empty commands list");
            return;
        }
        Iterator<Command> it = list.iterator();
        while (it.hasNext()) {
            addCommand(it.next());
        }
    }

    @Override // unnamed.ICommandQueue
    public void logQueueState() {
        StringBuilder sb = new StringBuilder();
        // The text is built under the lock so it is a consistent snapshot, and it is logged after
        // the lock is released.
        synchronized (this.lock) {
            sb.append("There is ");
            sb.append(this.commands.size());
            sb.append(" commands in queue: ");
            for (Command command : this.commands) {
                sb.append(command.toString());
                sb.append("; ");
            }
        }
        log(sb.toString());
    }

    @Override // unnamed.ICommandQueue
    public boolean isExecuting() {
        boolean result;
        synchronized (this.lock) {
            result = this.running;
        }
        return result;
    }

    public void addCommand(Command command) {
        if (command != null) {
            log("Adding command " + command.getInfo());
            synchronized (this.lock) {
                this.commands.add(command);
            }
        }
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override // unnamed.ICommandQueue
    public void execute() {
        // Checking and setting running under one lock lets only one of several concurrent calls
        // start a run; the others log and return.
        synchronized (this.lock) {
            if (this.running) {
                log("Can not start execution because it was started already");
                return;
            }
            if (this.pickStrategy == null) {
                log("Can not start execution because it was not set pick command strategy");
                return;
            }
            log("Start commands execution...");
            this.running = true;
        }
        executeNext();
    }

    public final void notifyCommandExecuted(Command command, boolean success) {
        // Read once into a local so the null check and the call see the same callback, even if
        // setCallback runs in between.
        ICommandQueue.Callback callback = this.callback;
        if (callback != null) {
            callback.onCommandExecuted(command, success);
        }
    }

    public void onCommandFailed(final Command command) {
        log("Command " + command.getInfo() + " executing fail!");
        notifyCommandExecuted(command, false);
        executeNext();
    }

    public void onCommandSucceeded(final Command command) {
        log("Command " + command.getInfo() + " executing success!");
        notifyCommandExecuted(command, true);
        executeNext();
    }

    public void executeNext() {
        final Command next;
        synchronized (this.lock) {
            // executeNext is public, so if it is called directly without execute() it only logs
            // and returns.
            if (!this.running) {
                log("Execution finished");
                return;
            }
            if (this.commands.isEmpty()) {
                next = null;
            } else {
                next = this.pickStrategy.pick(this.commands);
            }
            // Clearing running here, under the lock, lets a later execute() start a new run; a
            // null pick ends the run even when commands remain in the list.
            if (next == null) {
                this.running = false;
            }
        }
        if (next == null) {
            log("All commands executed");
            ICommandQueue.Callback callback = this.callback;
            if (callback != null) {
                callback.onAllCommandsExecuted();
            }
            return;
        }
        log("Executing command: " + next.getInfo());
        // Started outside the lock so other threads can add commands while it runs; the listener
        // drops the error message, and both outcomes continue with the next pick.
        next.execute(new Command.Listener() {
            @Override // unnamed.Command.Listener
            public void onError(String message) {
                CommandQueue.this.onCommandFailed(next);
            }

            @Override // unnamed.Command.Listener
            public void onFinish() {
                CommandQueue.this.onCommandSucceeded(next);
            }
        });
    }

    public void setCallback(@Nullable ICommandQueue.Callback callback) {
        this.callback = callback;
    }

    public void setPickStrategy(@NonNull PickCommandStrategy pickStrategy) {
        this.pickStrategy = pickStrategy;
    }

    public final void log(String message) {
        AppLog.verbose(getLogTag(), message);
    }
}
