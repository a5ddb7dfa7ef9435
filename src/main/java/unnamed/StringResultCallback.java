package unnamed;

/**
 * Простой callback для получения результата выполнения API запроса.
 */
public interface StringResultCallback extends ErrorCallback {
    /**
     * Вызывается при получении результата.
     *
     * @param body Данные ответа.
     */
    void onSuccess(String body);
}
