/*
 * Startup step that records in app settings whether the launching intent's action is ACTION_MAIN,
 * then completes at once.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.content.Intent;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;

public class LaunchTypeDetectionInitCommand extends ActivityInitCommand {

    @Inject
    IAppSettingsGateway appSettingsGateway;

    private Intent launchIntent;

    public LaunchTypeDetectionInitCommand(@NotNull NavigationStartPoint startPoint) {
        super(startPoint);
        // Captured at construction, so an intent the activity receives later is not seen by
        // doExecute.
        launchIntent = getActivity().getIntent();
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    @Override
    public void doExecute() {
        // Comparing from the constant side turns a null action into false instead of an exception.
        // A deep link with a view action likewise gives false.
        boolean isLauncherIntent = Intent.ACTION_MAIN.equals(launchIntent.getAction());
        appSettingsGateway.setLaunchedByLauncher(isLauncherIntent);
        notifyOnFinish();
    }
}
