package ru.lorrevio.client.v3.ui.popup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each property maps the popup to one Android resource id. A null value means that popup type
 * defines no such resource, so callers must handle null.
 */
interface IPopupUIFactory {

    /**
     * Заголовок окна.
     */
    @get: StringRes
    val popupTitleRes: Int?

    /**
     * Изображение окна.
     */
    @get: DrawableRes
    val imageRes: Int?

    /**
     * Основной текст окна.
     */
    @get: StringRes
    val descriptionRes: Int

    /**
     * Дополнительный текст окна.
     */
    @get: StringRes
    val secondaryDescriptionRes: Int?

    /**
     * Текст кнопки 1.
     */
    @get: StringRes
    val mainButtonTextRes: Int

    /**
     * Фон кнопки 1.
     */
    @get: DrawableRes
    val mainButtonBgRes: Int

    /**
     * Текст кнопки 2, отменяющий действие.
     */
    @get: StringRes
    val cancelButtonTextRes: Int?

    /**
     * Заголовок тулбара.
     */
    @get: StringRes
    val toolbarTitleRes: Int

}
