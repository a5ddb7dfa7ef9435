/*
 * Runs queued commands one at a time. execute() sets the executing flag and starts a chain in
 * which each finished or failed command reports to the listener and then triggers the next pick.
 * The pick strategy chooses which queued command runs and stays sequential until
 * setPickCommandStrategy replaces it. Commands that report synchronously make the chain recurse,
 * one stack level per command.
 */
package ru.lorrevio.client.v2.domain.initialization.execution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.initialization.command.ICommand;
import ru.lorrevio.client.v2.domain.initialization.execution.strategy.IPickCommandStrategy;
import ru.lorrevio.client.v2.domain.initialization.execution.strategy.SequentialPickCommandStrategy;

public class SyncCommandExecutor implements ICommandExecutor {

	/**
	 * This class only appends here; removal is left to the pick strategy, and the chain stops once
	 * the list is empty.
	 */
	public List<ICommand> commands = new ArrayList<>();

	public IPickCommandStrategy pickStrategy;

	@Nullable
	public OnCommandExecuteListener listener;

	public boolean executing;

	public SyncCommandExecutor() {
		pickStrategy = new SequentialPickCommandStrategy();
	}

	@Override
	public void addCommands(List<ICommand> commands) {
		if (commands == null || commands.isEmpty()) {
			logMessage("Could not add empty commands list");
			return;
		}
		for (ICommand command : commands) {
			addCommand(command);
		}
	}

	@Override
	public void addCommand(ICommand command) {
		if (command == null) return;

		logMessage("Adding command " + command.getInfo());
		commands.add(command);
	}

	@Override
	public synchronized void stopExecution() {
		executing = false;
	}

	@Override
	public synchronized void execute() {
		// Keeps a second chain from running over the same queue; commands added meanwhile are
		// picked up by the running chain.
		if (executing) {
			logMessage("Can not start execution because it was started already");
			return;
		}

		if (pickStrategy == null) {
			logMessage("Can not start execution because it was not set pick command strategy");
			return;
		}

		logMessage("Start commands execution...");
		executing = true;
		pickNextCommandAndExecute();
	}

	public void pickNextCommandAndExecute() {
		// Reached after stopExecution or an empty queue; clearing the flag lets a later execute()
		// start again.
		if (!executing || commands.isEmpty()) {
			logMessage("Execution finished");
			executing = false;
			return;
		}

		final ICommand command = pickStrategy.pick(commands);
		// A null pick ends the chain here with executing still true.
		if (command == null) return;

		logMessage("Executing command: " + command.getInfo());
		command.execute(new ICommand.OnCommandExecuteCallback() {
			@Override
			public void onFinish() {
				onCommandFinish(command);
			}

			@Override
			public void onError(String message) {
				onCommandError(command);
			}
		});
	}

	public void setOnCommandExecuteListener(@Nullable OnCommandExecuteListener listener) {
		this.listener = listener;
	}

	public void setPickCommandStrategy(@NonNull IPickCommandStrategy pickStrategy) {
		this.pickStrategy = pickStrategy;
	}

	public final void notifyCommandExecuted(ICommand command, boolean success) {
		// Read once into a local so a concurrent setOnCommandExecuteListener(null) cannot clear it
		// between the check and the call.
		OnCommandExecuteListener listener = this.listener;
		if (listener != null) {
			listener.onExecuted(command, success);
		}
	}

	public void onCommandFinish(ICommand command) {
		logMessage("Command " + command.getInfo() + " executing success!");
		// The listener hears of each command before the next one starts, so the count in
		// InitializationController is current when the following command runs.
		notifyCommandExecuted(command, true);
		pickNextCommandAndExecute();
	}

	public void onCommandError(ICommand command) {
		logMessage("Command " + command.getInfo() + " executing fail!");
		notifyCommandExecuted(command, false);
		pickNextCommandAndExecute();
	}
	
	@Override
	public boolean isExecuting() {
		return executing;
	}

	public final void logMessage(String message) {
		LogHelper.d(getLogTag(), message);
	}
	
	public String getLogTag() {
		return SyncCommandExecutor.class.getSimpleName();
	}
}
