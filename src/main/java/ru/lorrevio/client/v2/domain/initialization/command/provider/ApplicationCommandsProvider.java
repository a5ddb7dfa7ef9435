/*
 * Supplies the application-level initialization commands as fresh lists keyed by an int event
 * code. setSettings must receive ApplicationCommandsProviderSettings before provide returns
 * anything, because the debug flag from those settings is passed into ApplicationInitCommand.
 * provide answers only codes 0, 5 and 7, and returns null for other codes or when no settings are
 * set. Every call builds new command instances.
 */
package ru.lorrevio.client.v2.domain.initialization.command.provider;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.FingerprintCommand;
import ru.lorrevio.client.v2.domain.initialization.command.GenerateDeviceIdCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ICommand;
import ru.lorrevio.client.v2.domain.initialization.command.MindBoxInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.SessionSettingsResetCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.CheckPushSettingsCommand;

public class ApplicationCommandsProvider implements ICommandsProvider {

    public static final String TAG = "ApplicationCommandsProvider";

    public Application application;
    public ApplicationCommandsProviderSettings settings;

    public ApplicationCommandsProvider(Application application) {
        this.application = application;
    }

    public final List<ICommand> buildApplicationCommands() {
        List<ICommand> commands = new ArrayList<>();
        // Reads settings without a null check; provide makes that check before reaching here.
        commands.add(new ApplicationInitCommand(application, settings.isDebugMode()));
        commands.add(new GenerateDeviceIdCommand());
        commands.add(new MindBoxInitCommand());

        return commands;
    }

    public final List<ICommand> buildStatisticsCommands() {
        List<ICommand> commands = new ArrayList<>();
        commands.add(new CheckPushSettingsCommand(application));
        commands.add(new FingerprintCommand());
        commands.add(new unnamed.OnboardingBackHandler());

        return commands;
    }

    public final List<ICommand> buildSessionResetCommands() {
        List<ICommand> commands = new ArrayList<>();
        commands.add(new SessionSettingsResetCommand());

        return commands;
    }

    @Nullable
    @Override
    public List<ICommand> provide(int event) {
        // Missing settings are logged and reported as null rather than thrown, so callers must
        // handle a null list.
        if (settings == null) {
            LogHelper.e(TAG, "You should set settings for normal application initialization!");
            return null;
        }

        switch (event) {
            case 0: // application created
                return buildApplicationCommands();
            case 7: // session reset
                return buildSessionResetCommands();
            case 5: // statistics
                return buildStatisticsCommands();
        }

        // Any other code, including 1 to 4 and 6 served by InitializationCommandsProvider, falls
        // through to null.
        return null;
    }

    @Override
    public void setSettings(ICommandsProviderSettings settings) {
        // isInstance is false for null, so a null argument also throws; the check runs before the
        // field changes, so earlier settings are kept on failure.
        if (!ApplicationCommandsProviderSettings.class.isInstance(settings)) {
            throw new IllegalArgumentException("Settings should be ApplicationCommandsProviderSettings class instance");
        }

        this.settings = (ApplicationCommandsProviderSettings) settings;
    }
}
