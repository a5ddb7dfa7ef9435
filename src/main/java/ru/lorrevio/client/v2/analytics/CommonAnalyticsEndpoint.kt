package ru.lorrevio.client.v2.analytics

/**
 * AnalyticsManager forwards each call to every endpoint from createCommonAnalyticsEndpoints.
 */
interface CommonAnalyticsEndpoint {
    /**
     * Отправка события о начале загрузки фото
     *
     * @param screenName имя экрана, с которого происходит загрузка фотографии
     */
    fun sendPhotoloadMethodList(screenName: String?)

    /**
     * Отправка события об удачной загрузки фотографии
     *
     * @param photoSource источник загрузки (Загрузил фото с камеры, выбрал из галереи, загрузил из соцсетей)
     */
    fun sendPhotoloadSuccessEvent(photoSource: String?)

    /**
     * Событие отправки любого события в аналитику
     *
     * @param event название события
     */
    fun sendSimpleEvent(event: String?)

    /**
     * Событие начислении монет
     *
     * @param product    название продукта
     * @param coinsCount сумма начисления
     */
    fun sendCoinsPurchaseEvent(product: String?, coinsCount: Int)

    /**
     * Both arguments are non-null, unlike the other events here, which accept nullable strings.
     */
    fun sendCreateContactEvent(contactType: String, isRecipientOnline: Boolean)
}
