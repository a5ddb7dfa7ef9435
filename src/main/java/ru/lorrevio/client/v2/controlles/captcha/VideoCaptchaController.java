/*
 * Singleton controller that reports a watched video captcha to the server and routes the outcome
 * to a view callback. videoCaptchaViewed builds a VideoCaptchaResponse tied to this controller and
 * passes it to the network manager to create the call. It then hands the mediator, callback and
 * call to bindAndExecute. The static unbind helpers let the response fetch that callback back once
 * the call ends.
 */
package ru.lorrevio.client.v2.controlles.captcha;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Контроллер для отправки confirmation о просмотре видео-каптчи
 */
@Singleton
public class VideoCaptchaController extends BaseController {

    public static final String LOG_TAG = "VideoCaptchaController";

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public VideoCaptchaController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Вызывается когда была показана видео-капча
     */
    public void videoCaptchaViewed(ViewMediator mediator, Callbacks.VideoCaptchaCallback callback) {
        LogHelper.d(LOG_TAG, "Request personal horoscope.");

        // The response must exist before the network call is made, since the call is built around
        // it.
        VideoCaptchaResponse apiResponse = new VideoCaptchaResponse(this, mediator);

        bindAndExecute(mediator, callback , networkCallsManager.videoCaptchaViewed(apiResponse));
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Both unbind helpers simply delegate to unbindCallback and differ only in name.
     */
    public static Callbacks.Callback unbindCaptchaCallbackOnError(VideoCaptchaController controller,
            ApiResponseCallback apiResponse, Class lookupClass) {
        return controller.unbindCallback(apiResponse, lookupClass);
    }

    public static Callbacks.Callback unbindCaptchaCallbackOnSuccess(VideoCaptchaController controller,
            ApiResponseCallback apiResponse, Class lookupClass) {
        return controller.unbindCallback(apiResponse, lookupClass);
    }

}
