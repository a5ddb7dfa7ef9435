package ru.lorrevio.client.v3.mvp.common.presenter

import androidx.annotation.IntDef

interface ScreenAvailabilityChecker {

    interface Listener {
        fun onAvailable()
        fun onNotAvailable(@ErrorType reason: Int)
    }

    /**
     * Warning codes share this numbering and listener path with errors. Source retention means no
     * runtime check; any Int compiles.
     */
    @IntDef(
        ERROR_LOAD_PROFILE,
        ERROR_LOAD_SHOWCASE,
        ERROR_LOAD_SHOWCASE_WITH_REASON,
        ERROR_PUBLISH_FORBIDDEN,
        ERROR_PROFILE_NOT_FOUND,
        ERROR_INCOGNITO_IS_ON,
        ERROR_NO_PHOTOS,
        ERROR_NO_PRODUCTS,
        ERROR_INSUFFICIENT_FUNDS,
        WARNING_NOT_IN_SEARCH,
        WARNING_NOT_IN_SEARCH_REBUILDING
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorType

    /**
     * Reports through the listener: onAvailable, or onNotAvailable with one ErrorType code.
     */
    fun check(listener: Listener)

    /**
     * Nullable result; callers must handle a code with no message.
     */
    fun getErrorMessage(@ErrorType errorCode: Int): String?

    companion object {

        /** Произошла не просвещенная ошибка сбора загрузки данных профиля.  */
        const val ERROR_LOAD_PROFILE = 0

        /** Произошла не просвещенная ошибка загрузки данных для онбординга  */
        const val ERROR_LOAD_SHOWCASE = 1

        /** Произошла не просвещенная ошибка загрузки данных для онбординга c передачей причины отсутствия витрины в данных  */
        const val ERROR_LOAD_SHOWCASE_WITH_REASON = 2

        /** В данный момент нельзя пользоваться кубстатами по каким-либо причинам,
         * например из-за возрастного ограничения  */
        const val ERROR_PUBLISH_FORBIDDEN = 3

        /** Ошибка не удалось найти профиль пользователя  */
        const val ERROR_PROFILE_NOT_FOUND = 4

        /** Режим "Инкогнито" включен, нельзя пользоваться кубстатами  */
        const val ERROR_INCOGNITO_IS_ON = 5

        /** Нельзя пользотваться кубстатами, не загрузив хотя бы одно фото  */
        const val ERROR_NO_PHOTOS = 6

        /** Нельзя пользотваться кубстатами, не оплатив хотя бы один продукт  */
        const val ERROR_NO_PRODUCTS = 7

        /** Недостаточно средств на счету для создания кубстата  */
        const val ERROR_INSUFFICIENT_FUNDS = 8

        /** Не удалось найти профиль в системе поиска  */
        const val WARNING_NOT_IN_SEARCH = 9

        /** Невозможно предоставить услугу, так как происходит перестроение поиска  */
        const val WARNING_NOT_IN_SEARCH_REBUILDING = 10
    }
}
