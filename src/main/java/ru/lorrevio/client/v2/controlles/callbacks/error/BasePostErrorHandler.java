package ru.lorrevio.client.v2.controlles.callbacks.error;

/**
 * Базовый класс, позволющий задавать обработчики ошибок после коллбека.
 */
public abstract class BasePostErrorHandler implements IPostErrorHandler {

    /**
     * Instance field rather than static, so every handler object carries its own copy of this tag.
     */
    public final String TAG = BasePostErrorHandler.class.getSimpleName();
}
