/*
 * Carries the debug flag that ApplicationCommandsProvider passes to ApplicationInitCommand when
 * building application commands.
 */
package ru.lorrevio.client.v2.domain.initialization.command.provider;

public class ApplicationCommandsProviderSettings implements ICommandsProviderSettings {
    public boolean debugMode;

    public ApplicationCommandsProviderSettings(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
