package ru.lorrevio.client.v2.domain.initialization.command.provider;

/**
 * Settings handed to an ICommandsProvider through setSettings; each provider casts them to its own
 * settings class.
 */
public interface ICommandsProviderSettings {
}
