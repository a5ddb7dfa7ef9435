/*
 * Decides whether startup continues for the current user. Outside debuggable builds it first
 * attaches the user id to the performance monitor. An authorized user continues unless fingerprint
 * sign-in is available but not yet processed, in which case the sign-in screen opens. A user
 * without authorization is logged out offline. Both of these exits finish the host activity and
 * report an error instead of finishing the command.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public class CheckAuthInitCommand extends ActivityInitCommand {

    @Inject
    public LogoutInteractor logoutInteractor;
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public IAppSettingsGateway appSettingsGateway;
    @Inject
    public ApiNoticeHandler apiNoticeHandler;
    @Inject
    public Navigator navigator;
    @Inject
    public FingerprintInteractor fingerprintInteractor;
    @Inject
    public IAppPerformanceMonitor performanceMonitor;

    public CheckAuthInitCommand(@NonNull NavigationStartPoint startPoint) {
        super(startPoint);
        // Injection happens in the constructor, so all seven fields are set before execute runs.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doExecute() {
        if (!MambaUtils.isDebuggable(getActivity())) {
            performanceMonitor.attachUserId(accountGateway.getUserId());
        }
        if (accountGateway.hasAuthorizedProfile()) {
            writeLog(String.format("User already authorized. fingerprint enabled: %s, fingerprint processed: %s",
                    appSettingsGateway.isFingerprintAuthEnabled(),
                    accountGateway.fingerprintAuthProcessed()));

            // Both AppsFlyer flags are set true on every run for an authorized user, before the
            // fingerprint branch is chosen.
            appSettingsGateway.setAppsFlyerRegistrationInfoSent(true);
            appSettingsGateway.setAppsFlyerFirstMessageEventSent(true);
            // Sign-in is forced only when fingerprint sign-in is available and not yet processed;
            // for example, available and already processed takes the else branch and finishes
            // normally.
            if (fingerprintInteractor.isFingerprintAuthAvailable() && !accountGateway.fingerprintAuthProcessed()) {
                navigator.openSignInActivity(getStartPoint());
                // finish is requested before notifyOnError, so the callback runs after the
                // activity has been told to close.
                getActivity().finish();
                notifyOnError("Need fingerprint auth. Force to login screen");
            } else {
                apiNoticeHandler.subscribeToNoticeChannel();
                notifyOnFinish();
            }
        } else {
            logoutInteractor.offlineLogout(getStartPoint());
            getActivity().finish();
            notifyOnError("User hasn't authorization. Force to login screen");
        }
    }
}
