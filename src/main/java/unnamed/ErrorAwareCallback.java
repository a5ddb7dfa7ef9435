package unnamed;

/**
 * Callback для отслеживания ошибочного выполнения API запросов.
 */
public interface ErrorAwareCallback extends StringResultCallback {
    /**
     * Результат отработает в случае получения какой-либо ошибки при выполнении
     * запроса.
     *
     * @param error Ошибка выполнения.
     */
    void onFailure(String error);
}
