/*
 * Runs the GDPR requests (status lookup, giving consent, withdrawing consent and rejecting the
 * agreement) through MambaNetworkCallsManager and reports each outcome to the caller's callback.
 * Each public method builds a response handler tied to the caller's ViewMediator, asks the network
 * manager for the request with that handler, and passes the request and callback to
 * bindAndExecute. When the reply arrives, the handler gets the callback back with unbindCallback
 * and calls the matching method, skipping delivery when none is returned. A successful withdrawal
 * or rejection also logs the user out when the mediator's view can start navigation.
 */
package ru.lorrevio.client.v2.controlles.gdpr;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprDto;
import ru.lorrevio.client.feature.gdpr.data.remote.dto.IGdprStatusDto;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

/**
 * One instance is shared under the Singleton scope, so no per-request state lives on the
 * controller; each request keeps what it needs inside the handler built for it.
 */
@Singleton
public class GdprController extends BaseController {

    private static final String TAG = "GdprController";

    private final MambaNetworkCallsManager networkCallsManager;

    /**
     * Used only after a successful withdrawal or rejection, to end the session from the current
     * view.
     */
    private final LogoutInteractor logoutInteractor;

    @Inject
    public GdprController(MambaNetworkCallsManager networkCallsManager,
                          LogoutInteractor logoutInteractor) {
        this.networkCallsManager = networkCallsManager;
        this.logoutInteractor = logoutInteractor;
    }


    /**
     * The handler turns the reply into onReceived, onGdprUnavailable or onError, depending on the
     * error type and the consent timestamp.
     */
    public void getStatus(ViewMediator viewMediator, Callbacks.GdprStatusCallback callback) {
        ApiResponseCallback<IGdprStatusDto> response = createStatusCallback(viewMediator);
        bindAndExecute(viewMediator, callback, networkCallsManager.getGdprStatus(response));
    }

    /**
     * The returned GdprDto body is not passed on; the callback hears only onSuccess or onError.
     */
    public void giveConsent(ViewMediator viewMediator, String password, Callbacks.ApiSuccessCallback callback) {
        ApiResponseCallback<GdprDto> response = createConsentCallback(viewMediator);
        bindAndExecute(viewMediator, callback, networkCallsManager.giveConsent(password, response));
    }

    /**
     * The comment may be null here, unlike in rejectAgreement, and is forwarded as given. Both
     * share one handler and differ in the task name used in log lines.
     */
    public void withdrawConsent(ViewMediator viewMediator, String password, @Nullable String comment, Callbacks.GdprRejectCallback callback) {
        ApiResponseCallback<Void> response = createRejectCallback(viewMediator, "WithdrawConsent");
        bindAndExecute(viewMediator, callback, networkCallsManager.withdrawConsent(password, comment, response));
    }

    public void rejectAgreement(ViewMediator viewMediator, String password, String comment, Callbacks.GdprRejectCallback callback) {
        ApiResponseCallback<Void> response = createRejectCallback(viewMediator, "RejectAgreement");
        bindAndExecute(viewMediator, callback, networkCallsManager.rejectAgreement(password, comment, response));
    }

    /**
     * taskName only prefixes log messages; the error handling, success handling and logout are the
     * same for both reject operations.
     */
    private ApiResponseCallback<Void> createRejectCallback(ViewMediator viewMediator, final String taskName) {
        // Held weakly so the pending request does not keep the mediator, and through it the view,
        // in memory. A cleared reference just skips the logout.
        final WeakReference<ViewMediator> viewMediatorWeakReference = new WeakReference<>(viewMediator);
        return new BaseController.ControllerApiResponse<Void>(viewMediator) {
            @Override
            public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
                // Resolvable errors are left to the base handling, and nothing is sent to the
                // callback.
                if (!errorInfo.isResolvable()) {
                    Callbacks.GdprRejectCallback callback = unbindCallback(this, Callbacks.GdprRejectCallback.class);
                    if (callback != null) {
                        // error 81 means the password is missing or invalid
                        if (getErrorType() != 81) {
                            LogHelper.d(TAG, taskName + " error.");
                            callback.onError(errorInfo);
                        } else {
                            LogHelper.d(TAG, taskName + " password invalid error.");
                            callback.onNeedPassword();
                        }
                    }
                }
            }

            @Override
            public void onApiResponse(Void response) {
                LogHelper.d(TAG, taskName + " success.");
                // The caller hears of success before the logout starts, and also when the logout
                // is later skipped.
                Callbacks.GdprRejectCallback callback = unbindCallback(this, Callbacks.GdprRejectCallback.class);
                if (callback != null) {
                    callback.onSuccess();
                }

                // Logout needs a NavigationStartPoint to navigate from. A collected mediator, a
                // null view or a view of any other type leaves the session in place.
                ViewMediator viewMediator = viewMediatorWeakReference.get();
                if (viewMediator == null) {
                    return;
                }
                Object view = viewMediator.getView();
                if (view == null) {
                    return;
                }

                if (!(view instanceof NavigationStartPoint)) {
                    return;
                }
                NavigationStartPoint startPoint = (NavigationStartPoint) view;
                logoutInteractor.logout(startPoint, null);
            }
        };
    }

    private ApiResponseCallback<GdprDto> createConsentCallback(ViewMediator viewMediator) {
        return new BaseController.ControllerApiResponse<GdprDto>(viewMediator) {
            @Override
            public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
                // As in the reject handler, resolvable errors produce no callback.
                if (!errorInfo.isResolvable()) {
                    LogHelper.d(TAG, "GiveConsent error.");
                    Callbacks.ApiSuccessCallback callback = unbindCallback(this, Callbacks.ApiSuccessCallback.class);
                    if (callback != null) {
                        callback.onError(errorInfo);
                    }
                }
            }

            @Override
            public void onApiResponse(GdprDto response) {
                LogHelper.d(TAG, "GiveConsent success.");
                Callbacks.ApiSuccessCallback callback = unbindCallback(this, Callbacks.ApiSuccessCallback.class);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }

    private ApiResponseCallback<IGdprStatusDto> createStatusCallback(ViewMediator viewMediator) {
        return new BaseController.ControllerApiResponse<IGdprStatusDto>(viewMediator) {
            @Override
            public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
                // Logged before the resolvable check, so resolvable errors are logged too,
                // although they reach no callback.
                LogHelper.d(TAG, "GetGdprStatus error.");
                if (!errorInfo.isResolvable()) {
                    Callbacks.GdprStatusCallback callback = unbindCallback(this, Callbacks.GdprStatusCallback.class);
                    if (callback == null) {
                        return;
                    }
                    // error 405 means GDPR is not available for this user
                    if (getErrorType() == 405) {
                        callback.onGdprUnavailable();
                    } else {
                        callback.onError(errorInfo);
                    }
                }
            }

            @Override
            public void onApiResponse(IGdprStatusDto response) {
                LogHelper.d(TAG, "GetGdprStatus success.");
                Callbacks.GdprStatusCallback callback = unbindCallback(this, Callbacks.GdprStatusCallback.class);
                if (callback == null) {
                    return;
                }
                // A missing body and a zero timestamp both count as no recorded consent and are
                // reported the same way as error 405.
                if (response != null && response.consentGivenAt() != 0L) {
                    // The value is multiplied by 1000 to give the milliseconds the Date
                    // constructor expects, so it is read as seconds since the epoch.
                    callback.onReceived(new Date(response.consentGivenAt() * 1000));
                } else {
                    callback.onGdprUnavailable();
                }
            }
        };
    }
}
