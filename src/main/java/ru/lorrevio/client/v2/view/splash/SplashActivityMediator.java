/*
 * Drives the splash flow: creation injects dependencies, starts a trace and an initialization
 * phase chosen by the restart flag. Each start checks the current intent for a deep link,
 * configures the command provider, starts phase 2 and swaps in a bare intent. A link arriving via
 * onNewIntent is handled at once and makes the next start skip that work; the last redirection URI
 * is kept in app settings so a restart can replay it.
 */
package ru.lorrevio.client.v2.view.splash;

import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.provider.CommandsProviderSettings;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink;
import ru.lorrevio.client.v2.utils.initialization.deeplink.IRedirection;
import ru.lorrevio.client.v2.view.mediators.ActivityGcmMediator;

public class SplashActivityMediator extends ActivityGcmMediator<SplashActivity> {
    public static final String TAG = SplashActivityMediator.class.getSimpleName();

    @Inject
    HoroscopeController horoscopeController;

    @Inject
    IInitializationController initializationController;

    @Inject
    IAppSettingsGateway appSettingsGateway;

    @Inject
    IPerformanceTracer performanceTracer;

    @Inject
    IAccountGateway accountGateway;

    @Inject
    Navigator navigator;

    private boolean restart;
    /**
     * True when onNewIntent already handled a deep link; the next onMediatorStart consumes it and
     * onMediatorStop clears it.
     */
    private boolean redirectHandled = false;

    private IRedirection.OnRedirectionListener redirectionListener = new IRedirection.OnRedirectionListener() {
        @Override
        public void onRedirection() {
            LogHelper.i(getTag(), "Deep link redirection success!");
        }

        @Override
        public void onRedirectionError() {
            LogHelper.i(getTag(), "Deep link redirection error. Opening search activity...");
            // A failed deep link falls back to search; the cast throws unless mView implements
            // NavigationStartPoint.
            navigator.openSearch((NavigationStartPoint) mView);
        }
    };

    public static String getTag() {
        return TAG;
    }

    public SplashActivityMediator(boolean restart) {
        this.restart = restart;
    }

    @Override
    public void onMediatorCreate() {
        super.onMediatorCreate();
        // Injection has to come first because the tracer and controller calls below read the
        // injected fields.
        Injector.getInitializationComponent(mView).inject(this);

        performanceTracer.traceProcess("SplashInit");
        performanceTracer.traceAttribute("SplashInit", "Restart", restart);

        // Phase 1 on first launch, phase 6 on restart
        if (!restart) {
            initializationController.startInitializationPhase(1);
        } else {
            initializationController.startInitializationPhase(6);
        }
    }

    @Override
    public void onMediatorDestroy() {
        performanceTracer.stopTrace("SplashInit");
        // The null check and reset make a second destroy call skip the unbind.
        if (horoscopeController != null) {
            horoscopeController.unbind(this);
            horoscopeController = null;
        }
    }

    @Override
    public void onMediatorStart() {
        registerGcm();

        if (redirectHandled) {
            redirectHandled = false;
            return;
        }

        resetIntent();
    }

    @Override
    public void onMediatorStop() {
        redirectHandled = false;
    }

    public void onNewIntent(Intent intent) {
        redirectHandled = handleDeepLink(intent);
    }

    private void resetIntent() {
        boolean redirect = handleDeepLink(mView.getIntent());

        // The settings get the inverse of the redirect result, for example false when a valid link
        // was found, and are set before phase 2 starts.
        initializationController.getProvider().setSettings(new CommandsProviderSettings(!redirect));
        initializationController.startInitializationPhase(2);

        // Replaces the launch intent with one carrying no data, so a later start does not find and
        // repeat the same deep link.
        mView.setIntent(new Intent(mView, mView.getClass()));
    }

    private boolean handleDeepLink(Intent intent) {
        IRedirection redirection = DeepLink.createRedirection(intent);
        // A valid link from the intent returns true even when canRedirect blocks the redirect, and
        // its URI is still stored.
        if (redirection.isValid()) {
            if (canRedirect()) {
                redirection.redirect(mView, redirectionListener);
            }

            Uri uri = redirection.getUri();
            if (uri != null) {
                appSettingsGateway.setLastRedirectionUri(uri);
            } else {
                appSettingsGateway.clearLastRedirectionUri();
            }
            return true;
        } else if (restart) {
            redirection = DeepLink.createRedirection(appSettingsGateway.getLastRedirectionUri());
            if (redirection.isValid()) {
                redirection.redirect(mView, redirectionListener);
                appSettingsGateway.clearLastRedirectionUri();
                return true;
            }
        } else {
            // A normal launch without a link discards any stored URI.
            appSettingsGateway.clearLastRedirectionUri();
        }

        return false;
    }

    private boolean canRedirect() {
        // Requires an authorized profile and, when fingerprint login is on, a processed
        // fingerprint; an authorized profile with fingerprint on but unprocessed gives false.
        return accountGateway.hasAuthorizedProfile() &&
                (appSettingsGateway.isFingerprintAuthEnabled() && accountGateway.fingerprintAuthProcessed() ||
                !appSettingsGateway.isFingerprintAuthEnabled());
    }
}
