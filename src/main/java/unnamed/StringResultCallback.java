package unnamed;

/**
 * Простой callback для получения результата выполнения API запроса.
 */
public interface StringResultCallback extends ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback {
    /**
     * Вызывается при получении результата.
     *
     * @param body Данные ответа.
     */
    void onSuccess(String body);
}
