/*
 * Maps an int event code to a list of commands or null, and accepts settings that each
 * implementation checks by type.
 */
package ru.lorrevio.client.v2.domain.initialization.command.provider;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.v2.domain.initialization.command.ICommand;

public interface ICommandsProvider {
    @Nullable List<ICommand> provide(int event);
    void setSettings(ICommandsProviderSettings settings);
}
