/*
 * Startup step that chooses the screen to open after launch, starts it and finishes the launching
 * activity. With fingerprint login available and enabled for a logged-in profile, it either ends
 * the activity to demand fingerprint auth or reopens the last saved screen. Otherwise a
 * first-level target intent leads to voting. Any other case asks the system settings controller
 * for the start screen, falling back to voting on error. Tablets and phones build the final intent
 * differently, and both mark it as started by the splash activity.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.model.ScreenType;
import ru.lorrevio.client.navigation.IntentExtensionsKt;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;

public class InferStartScreenInitCommand extends ActivityInitCommand {

    @Inject MambaNetworkCallsManager networkCallsManager;
    @Inject IAccountGateway accountGateway;
    @Inject IAppSettingsGateway appSettingsGateway;
    @Inject SystemSettingsController systemSettingsController;
    @Inject IntentFactory intentFactory;
    @Inject FingerprintInteractor fingerprintInteractor;

    /**
     * Read from the launching activity's intent before injection. When null, both start methods
     * start a plain screen intent with nothing wrapped.
     */
    @Nullable
    private final Intent targetIntent;
    /**
     * When false, no screen is ever opened: every path ends in notifyOnError.
     */
    private final boolean checkStartScreen;

    public InferStartScreenInitCommand(@NonNull NavigationStartPoint startPoint, boolean checkStartScreen) {
        super(startPoint);
        targetIntent = IntentExtensionsKt.getTargetIntent(getActivity().getIntent());
        this.checkStartScreen = checkStartScreen;
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    @Override
    public void doExecute() {

        if (fingerprintInteractor.isFingerprintAuthAvailable()
                && accountGateway.hasAuthorizedProfile()
                && appSettingsGateway.isFingerprintAuthEnabled()
        ) {
            // A required but not yet completed fingerprint check finishes this activity and
            // reports an error, so no start screen opens in this run.
            if (!accountGateway.fingerprintAuthProcessed()) {
                getActivity().finish();
                notifyOnError("Need fingerprint auth.");
            } else {
                // Resets the processed flag before opening, so a later pass through this branch
                // finds it false and takes the auth path unless something sets it again. The saved
                // last screen is used, not a server lookup.
                accountGateway.setFingerprintAuthProcessed(false);
                if (checkStartScreen) {
                    openStartScreen(getStartPoint(), appSettingsGateway.getLastScreen());
                } else {
                    notifyOnError("No check start screen");
                }
            }
            // Every fingerprint-branch outcome stops here, skipping the target-intent check and
            // the server lookup.
            return;
        }

        if (!checkStartScreen) {
            notifyOnError("No check start screen");
            return;
        }

        // A first-level target always opens VOTING here. On phones, startPhoneActivity then starts
        // the target intent itself, so the screen type only shapes the tablet intent.
        if (targetIntent != null && IntentExtensionsKt.isFirstLevelScreen(targetIntent)) {
            openStartScreen(getStartPoint(), ScreenType.VOTING);
            return;
        }

        // Completion or error is reported only from inside one of these callbacks, whenever the
        // controller invokes them.
        systemSettingsController.getStartScreen(new Callbacks.StartScreenCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                writeError("Error to load start screen");
                // Without an authorized profile nothing is opened, and an error is reported.
                if (accountGateway.hasAuthorizedProfile()) {
                    writeError("Go to default screen - voting");
                    openStartScreen(getStartPoint(), ScreenType.VOTING);
                } else {
                    writeError("There is no profile, skip results");
                    notifyOnError("There is no profile, skip results");
                }
            }

            @Override
            public void onScreenType(ScreenType screenType) {
                writeLog("Open start screen of type: " + screenType);
                openStartScreen(getStartPoint(), screenType);
            }

        });
    }

    private void openStartScreen(NavigationStartPoint startPoint, ScreenType startScreen) {
        if (MambaUiUtils.isTablet(getActivity())) {
            startTabletActivity(startPoint, startScreen);
        } else {
            startPhoneActivity(startPoint, startScreen);
        }
        // Finished only after the new activity has been started; completion is reported last.
        getActivity().finish();
        notifyOnFinish();
    }

    private void startTabletActivity(NavigationStartPoint startPoint, ScreenType startScreen) {
        final Intent intent = createIntentForScreen(startScreen);
        // The target is wrapped into the screen intent only when it exists and points at a
        // different component. A target for the same component is dropped, and the plain screen
        // intent starts.
        if (targetIntent != null && !IntentExtensionsKt.areForSameComponent(targetIntent, intent)) {
            IntentExtensionsKt.wrapIntentIntoProxy(targetIntent, intent);
        }
        IntentExtensionsKt.markStartedBySplashActivity(intent);
        startPoint.startActivity(intent, false, null);
    }

    private void startPhoneActivity(NavigationStartPoint startPoint, ScreenType screenType) {
        final Intent intent;
        // With no target, the screen's intent is used. A first-level target is started as it is,
        // and screenType is ignored. Any other target rides inside the screen intent via the
        // proxy, with no same-component check as on tablets.
        if (targetIntent == null) {
            intent = createIntentForScreen(screenType);
        } else if (IntentExtensionsKt.isFirstLevelScreen(targetIntent)) {
            intent = targetIntent;
        } else {
            intent = createIntentForScreen(screenType);
            IntentExtensionsKt.wrapIntentIntoProxy(targetIntent, intent);
        }
        IntentExtensionsKt.markStartedBySplashActivity(intent);
        startPoint.startActivity(intent, false, null);
    }

    private Intent createIntentForScreen(ScreenType screenType) {
        Intent intent;
        // PHOTOLINE, VOTING, STREAMS, CONTACTS and ACCOUNT map to their own intents; every other
        // enum value falls through to search. A null screenType throws NullPointerException at the
        // switch.
        switch (screenType) {
            case PHOTOLINE:
                intent = intentFactory.getVivacityIntent();
                break;
            case VOTING:
                intent = intentFactory.getEncountersIntent();
                break;
            case STREAMS:
                intent = intentFactory.getStreamListIntent();
                break;
            case CONTACTS:
                intent = intentFactory.getContactsIntent(false, true);
                break;
            case ACCOUNT:
                intent = intentFactory.getAccountIntent();
                break;
            default:
                intent = intentFactory.getSearchIntent(false, false);
                break;
        }
        return intent;
    }
}
