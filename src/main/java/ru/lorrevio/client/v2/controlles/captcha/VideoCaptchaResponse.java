/*
 * Handles the server reply to a video captcha view report and tells the view's
 * VideoCaptchaCallback how it ended. On success onSuccess is called, and on an error that cannot
 * be resolved onFailed is called. Resolvable errors do not touch the view callback here. Both
 * paths fetch the callback through the controller's unbind helpers and skip notification when none
 * is returned.
 */
package ru.lorrevio.client.v2.controlles.captcha;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Отборатывает ответ от сервера по видео-капче.<br>
 * Если ошибка не подлежит восстановлению, отправляет ошибку в {@link Callbacks.VideoCaptchaCallback#onFailed()}<br>
 * При получении ответа вызывает {@link Callbacks.VideoCaptchaCallback#onSuccess()}
 */
public class VideoCaptchaResponse extends BaseController.ControllerApiResponse<IApiData> {

    private final VideoCaptchaController controller;

    public VideoCaptchaResponse(VideoCaptchaController controller, ViewMediator mediator) {
        // Qualified super call, required because ControllerApiResponse is an inner class of
        // BaseController; it binds this response to the given controller.
        controller.super(mediator);
        this.controller = controller;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo info) {
        if(!info.isResolvable()) {
            LogHelper.d(VideoCaptchaController.getLogTag(), "Personal horoscope error.");

            // notify view's callback
            Callbacks.VideoCaptchaCallback callback = (Callbacks.VideoCaptchaCallback) VideoCaptchaController.unbindCaptchaCallbackOnError(controller, this, Callbacks.VideoCaptchaCallback.class);
            if(null != callback) {
                callback.onFailed();
            }
        }
    }

    @Override
    public void onApiResponse(IApiData data) {
        LogHelper.d(VideoCaptchaController.getLogTag(), "Personal horoscope received.");

        // notify view's callback
        Callbacks.VideoCaptchaCallback callback = (Callbacks.VideoCaptchaCallback) VideoCaptchaController.unbindCaptchaCallbackOnSuccess(controller, this, Callbacks.VideoCaptchaCallback.class);
        if(null!= callback) {
            callback.onSuccess();
        }
    }
}
