package ru.lorrevio.client.v2.domain.initialization.controller;

import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;

/**
 * Entry point for phase-driven startup; InitializationController ignores a phase whose command
 * list is null or empty.
 */
public interface IInitializationController {

	/**
	 * Allows dynamic load specified commands pack
	 * for execution later. Dynamic means we can do this
	 * during application running
	 * 
	 * @param phase - phase id
	 */
	void startInitializationPhase(int phase);
	
	/**
	 * Allows get command provider, what use will to
	 * get spped commands packages by phase index
	 */
	ICommandsProvider getProvider();
}
