package ru.lorrevio.client.v2.domain.initialization.execution;

import java.util.List;

import ru.lorrevio.client.v2.domain.initialization.command.ICommand;

public interface ICommandExecutor {

	/**
	 * Allow set commands for queue manually
	 */
	void addCommands(List<ICommand> commands);

	/**
	 * Allow set single command for queue manually
	 */
	void addCommand(ICommand command);

	/**
	 * Allow returns true, if executor already in processing mode
	 */
	boolean isExecuting();

	/**
	 * Allow start command pack execution (execute commands from queue)
	 * using pre defined conditions
	 */
	void execute();

	/**
	 * Allow stop executing, but if command can be terminated correctly
	 * (within current implementation, it very dependent from command)
	 */
	void stopExecution();

	/**
	 * SyncCommandExecutor calls this once per finished command, with success false when the
	 * command reported an error, before picking the next one.
	 */
	interface OnCommandExecuteListener {

		/**
		 * Raise, if command executed correctly or with errors
		 * 
		 * @param command - command
		 * @param success - true, if command finished success
		 */
		void onExecuted(ICommand command, boolean success);
	}
}
