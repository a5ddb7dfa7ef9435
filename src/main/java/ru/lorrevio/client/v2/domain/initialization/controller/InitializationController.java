package ru.lorrevio.client.v2.domain.initialization.controller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.initialization.command.ICommand;
import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;
import ru.lorrevio.client.v2.domain.initialization.execution.ICommandExecutor;
import ru.lorrevio.client.v2.domain.initialization.execution.SyncCommandExecutor;
import ru.lorrevio.client.v2.domain.initialization.execution.strategy.IPickCommandStrategy;
import ru.lorrevio.client.v2.domain.initialization.execution.strategy.PriorityPickCommandStrategy;

/**
 * Collects commands per phase from the provider and runs them through one executor; commands from
 * later phases join the same queue.
 */
public class InitializationController implements IInitializationController {
	
	/**
	 * Annotation used to specify correct application phases, difference --> int value.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface InitializationPhase {}

	/**
	 * Informs what application starts first time
	 */
	public static final int APP_PHASE = 0;

	/**
	 * Informs what application starts from cold start
	 */
	public static final int COLD_START_PHASE = 1;

	/**
	 * Informs what application starts from warm start
	 */
	public static final int WARM_START_PHASE = 2;

	/**
	 * Informs what start screen activity was showed
	 */
	public static final int START_SCREEN_PHASE = 3;

	/**
	 * Informs what login screen activity was showed
	 */
	public static final int LOGIN_SCREEN_PHASE = 4;

	/**
	 * Informs what application on foreground
	 */
	public static final int APP_FOREGROUND_PHASE = 5;

	/**
	 * Informs what user authorized in session
	 */
	public static final int AUTH_PHASE = 6;

	/**
	 * Informs what application move to background
	 */
	public static final int APP_BACKGROUND_PHASE = 7;

	@Inject
	public ICommandsProvider commandsProvider;

	public ICommandExecutor executor;
	public ICommandExecutor.OnCommandExecuteListener executeListener = new ICommandExecutor.OnCommandExecuteListener() {

        @Override
        public void onExecuted(ICommand command, boolean isExecuted) {
            processCommandExecution(command, isExecuted);
        }

    };

	/**
	 * Both counters span every phase started so far and are not reset after init(); failed
	 * commands count as executed too.
	 */
	public int totalCommandCount;
	public int executedCount;

	@Inject
	public InitializationController(ICommandsProvider provider) {
		this.commandsProvider = provider;
		init();
	}

	@Override
	public ICommandsProvider getProvider() {
		return commandsProvider;
	}

	public void init() {
		writeLog("Start controller initialization...");
		
		executor = createCommandExecutor(createPickCommandStrategy(), executeListener);
		executedCount = 0;
	}

	public IPickCommandStrategy createPickCommandStrategy() {
		return new PriorityPickCommandStrategy();
	}

	public ICommandExecutor getExecutor() {
		return executor;
	}
	
	public ICommandExecutor createCommandExecutor(IPickCommandStrategy pickStrategy, ICommandExecutor.OnCommandExecuteListener listener) {
		SyncCommandExecutor executor = new SyncCommandExecutor();
		executor.setPickCommandStrategy(pickStrategy);
		executor.setOnCommandExecuteListener(listener);
		return executor;
	}
	
	@Override
	public void startInitializationPhase(int phase) {
		List<ICommand> commands = commandsProvider.provide(phase);
		if (commands == null || commands.isEmpty()) {
			writeLog("Could not start empty phase");
			return;
		}
		// Null entries are counted here although SyncCommandExecutor skips them, so with a null
		// entry executedCount never reaches the total.
		totalCommandCount += commands.size();
		executor.addCommands(commands);
		start();
	}
	
	/**
	 * Commands added during a run go into the executor's shared list and are picked up by the
	 * running loop, so no second execute() is needed.
	 */
	public void start() {
		if (executor.isExecuting()) {
			return;
		}
		executor.execute();
	}
	
	public void processCommandExecution(ICommand command, boolean success) {
		executedCount++;
		
		// Fires once per completed batch: a 3-command phase logs at 3, then a 2-command phase
		// raises the total to 5 and logs again at 5.
		if (executedCount >= totalCommandCount) {
			writeLog("All commands executed!");
			notifyCompleted();
		}
	}

	/**
	 * Told when every command started so far has been executed.
	 */
	public interface Callback {
		void onComplete();
	}

	public final List<Callback> completionCallbacks = new ArrayList<>();

	/**
	 * Starts the phase and calls back once all queued commands are executed; at once when nothing
	 * is left to run (an empty phase, or commands that finished synchronously).
	 */
	public void runPhase(@InitializationPhase int phase, Callback callback) {
		completionCallbacks.add(callback);
		startInitializationPhase(phase);
		if (executedCount >= totalCommandCount) {
			notifyCompleted();
		}
	}

	private void notifyCompleted() {
		List<Callback> callbacks = new ArrayList<>(completionCallbacks);
		completionCallbacks.clear();
		for (Callback callback : callbacks) {
			callback.onComplete();
		}
	}

	public void writeLog(String message) {
		LogHelper.d(getLogTag(), message);
	}
	
	public String getLogTag() {
		return InitializationController.class.getSimpleName();
	}
}
