package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * Простой callback для получения результата выполнения API запроса.
 */
public interface StringResultCallback extends Callbacks.ControllerCallback {
    /**
     * Вызывается при получении результата.
     *
     * @param body Данные ответа.
     */
    void onSuccess(String body);
}
