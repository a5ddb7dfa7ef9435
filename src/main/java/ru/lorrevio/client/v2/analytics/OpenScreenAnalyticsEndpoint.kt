package ru.lorrevio.client.v2.analytics

/**
 * Both methods accept null names, which AnalyticsManager forwards unchanged to every endpoint.
 */
interface OpenScreenAnalyticsEndpoint {
    /**
     * Событие просмотра экрана
     *
     * @param screenName имя экрана
     */
    fun sendOpenScreenEvent(screenName: String?)

    /**
     * Отправка данных о переходе в раздел премиум функции
     *
     * @param showcaseName название раздела, в который произошёл переход
     * @param screenName название исходного экрана
     */
    fun sendOpenShowcaseEvent(showcaseName: String?, screenName: String?)
}
