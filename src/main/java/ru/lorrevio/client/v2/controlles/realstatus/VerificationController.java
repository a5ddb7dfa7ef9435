/*
 * Sends a password check through the network calls manager and reports the outcome to a
 * CheckPasswordCallback. checkPassword builds a PasswordCheckResponse for the mediator and hands
 * it, the view callback and the network call to bindAndExecute, which ties them together. When the
 * reply comes, the response object unbinds that callback and calls one of its methods. A correct
 * password yields onPasswordCorrect and a wrong one onPasswordIncorrect. An error that cannot be
 * resolved yields onError with the error info.
 */
package ru.lorrevio.client.v2.controlles.realstatus;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.ICheckPassword;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Controller that checks the account password
 *
 */
@Singleton
public class VerificationController extends BaseController {
    public static final String TAG = "VerificationController";
    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public VerificationController(MambaNetworkCallsManager networkCallsManager,
                                  IAccountGateway accountGateway) {
        this.networkCallsManager = networkCallsManager;
    }

    public void checkPassword(ViewMediator mediator, String password,
                              Callbacks.CheckPasswordCallback callback) {
        ApiResponseCallback<ICheckPassword> responseCheckPassword = createPasswordCheckCallback(mediator);
        this.bindAndExecute(mediator, callback, networkCallsManager.checkPassword(responseCheckPassword, password));
    }

    /**
     * Each call returns a new response object, and unbindCallback later uses that object to find
     * the callback bound with it, so concurrent checks do not share callbacks.
     */
    public final ApiResponseCallback<ICheckPassword> createPasswordCheckCallback(ViewMediator mediator) {
        return new PasswordCheckResponse(mediator);
    }

    public class PasswordCheckResponse extends BaseController.ControllerApiResponse<ICheckPassword> {
        public PasswordCheckResponse(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(ICheckPassword response) {
            // Fetches the callback bound to this response and unbinds it; a null result means none
            // is bound any more, and the reply is dropped.
            Callbacks.CheckPasswordCallback callback = (Callbacks.CheckPasswordCallback)
                    VerificationController.this.unbindCallback(this, Callbacks.CheckPasswordCallback.class);
            if (callback == null) {
                return;
            }

            if (response.isPasswordCorrect()) {
                callback.onPasswordCorrect();
            } else {
                callback.onPasswordIncorrect();
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Resolvable errors are left alone and the callback stays bound; only an unresolvable
            // error unbinds it and passes the error info to onError.
            if (!errorInfo.isResolvable()) {
                LogHelper.i(TAG, "Password checking error!");
                Callbacks.CheckPasswordCallback callback = (Callbacks.CheckPasswordCallback)
                        VerificationController.this.unbindCallback(this, Callbacks.CheckPasswordCallback.class);
                if (callback == null) {
                    return;
                }
                callback.onError(errorInfo);
            }
        }
    }
}
