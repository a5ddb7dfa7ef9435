package ru.lorrevio.client.v2.analytics

/**
 * AnalyticsManager forwards both calls to every endpoint from createEncountersEndpoints, in list
 * order.
 */
interface EncountersAnalyticsEndpoint {
    /**
     * Событие просмотра анкеты в Знакомствах
     */
    fun sendEncountersEvent(target: String, isVip: Boolean)

    /**
     * Событие нажатия кнопки "лайк" (отправку лайка) или “дизлайк”
     *
     * @param isLike  нужно установить, если лайк
     * @param onSwipe нужно установить, если свайп
     */
    fun sendEncountersVoteEvent(isLike: Boolean, onSwipe: Boolean)
}
