/*
 * Startup step that asks the system settings controller to fetch settings, then finishes or fails
 * through a callback object held by the command.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;

public class LoadSystemSettingsInitCommand extends ActivityInitCommand {

    @Inject SystemSettingsController systemSettingsController;

    /**
     * Created once per command and passed to each fetch; it reaches the command's own notify and
     * log methods.
     */
    private final Callbacks.FetchSystemSettingsCallback settingsCallback = new Callbacks.FetchSystemSettingsCallback() {

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            // Whatever errorInfo holds, the step fails with the same "Network error" message.
            notifyOnError("Network error");
        }

        // The passed settings gateway is not inspected; this callback firing alone marks the step
        // finished.
        @Override
        public void onSettingsAvailable(ISessionSettingsGateway sessionSettings) {
            writeLog("System settings are loaded");
            notifyOnFinish();
        }

    };

    public LoadSystemSettingsInitCommand(@NonNull NavigationStartPoint startPoint) {
        super(startPoint);
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    @Override
    public void doExecute() {
        systemSettingsController.fetchSystemSettings(true, settingsCallback);
    }

}
