/*
 * Startup step that logs, clears the session's horoscope availability by passing null to the
 * session settings gateway, and completes at once without any asynchronous work.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;

public class HoroscopeResetAvailabilityInitCommand extends ActivityInitCommand {

    @Inject
    ISessionSettingsGateway sessionSettingsGateway;

    public HoroscopeResetAvailabilityInitCommand(NavigationStartPoint startPoint) {
        super(startPoint);
        // Fields are filled here, before doExecute can read sessionSettingsGateway.
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    @Override
    public void doExecute() {
        writeLog("Reset horoscope availability");
        sessionSettingsGateway.setHoroscopeAvailability(null);
        notifyOnFinish();
    }

}
