/*
 * Carries the flag InitializationCommandsProvider reads to add the horoscope reset step and to
 * configure InferStartScreenInitCommand.
 */
package ru.lorrevio.client.v2.domain.initialization.command.provider;

public class CommandsProviderSettings implements ICommandsProviderSettings {
    public boolean checkStartScreen;

    public CommandsProviderSettings(boolean checkStartScreen) {
        this.checkStartScreen = checkStartScreen;
    }

    public boolean shouldCheckStartScreen() {
        return checkStartScreen;
    }

}
