package ru.lorrevio.client.v2.analytics

import ru.lorrevio.client.v2.domain.social.AuthVendor

interface AuthAnalyticsEndpoint {
    /**
     * Сохранить информацию по текущему способу регистрации/авторизации
     */
    fun saveLastRegAuthMethod(authRegMethod: String?)
    /**
     * Records the method from an AuthVendor instead of a nullable free-form string.
     */
    fun saveLastRegAuthMethodByVendor(vendor: AuthVendor)

    /**
     * Завершение процедуры регистрации
     */
    fun sendRegistrationEvent()

    /**
     * Произошла авторизация
     */
    fun sendAuthSuccessEvent()
}
