package ru.lorrevio.client.v3.ui.photoviewer.model

import android.os.Bundle

/**
 * Sealed, so an exhaustive when over actions must handle every subtype declared here. Data objects
 * are single instances that print their own name.
 */
sealed class PhotoViewerAction {
    /**
     * Действие, когда следует инициализировать PhotoViewer
     */
    data class Init(val arguments: Bundle?) : PhotoViewerAction()

    /**
     * Восстановились после onPause
     */
    data object Resume : PhotoViewerAction()

    /**
     * Нажатие иконки закрытия вьювера
     */
    data object CloseClick : PhotoViewerAction()

    /**
     * Нажатие на кнопку "Пожаловаться"
     */
    data object ComplaintClick : PhotoViewerAction()

    /**
     * Заблокировать пользователя
     */
    data object BlockActionSelected : PhotoViewerAction()

    /**
     * Разблокировать пользователя
     */
    data object RemoveBlockActionSelected : PhotoViewerAction()

    /**
     * Обработать нажатие на пожаловаться
     */
    data object ComplaintActionSelected: PhotoViewerAction()

    /**
     * Переход в чат
     */
    data object ChatClick : PhotoViewerAction()

    /**
     * Нажатие на кнопку "Суперлайк"
     */
    data object SuperLikeClick : PhotoViewerAction()

    /**
     * Действие, когда совершен платеж и идёт проверка его статуса
     */
    data class PendingSuperLike(val paymentUrl: String): PhotoViewerAction()

    /**
     * Carries no data; unlike PendingSuperLike it holds no payment URL.
     */
    data object SuccessfulSuperLike : PhotoViewerAction()

    /**
     * При нажатии на превью фотографии
     */
    data class SetCurrentPhoto(val photoId: Long): PhotoViewerAction()

    /**
     * Нажатие на кнопку "Поделиться"
     */
    data object ShareClick : PhotoViewerAction()

    /**
     * Раскрытие боттом шита "Поделиться"
     */
    data object ShareActionsExpand : PhotoViewerAction()

    /**
     * Нажатие на кнопку "Скопировать ссылку"
     */
    data object CopyLinkClick : PhotoViewerAction()

    /**
     * Нажатие на "..."
     */
    data object MoreActionsClick : PhotoViewerAction()

    data object OnActionsDismiss : PhotoViewerAction()

    /**
     * Обработка нажатий на опции для Self
     */
    data object DeletePhoto: PhotoViewerAction()
    data object MakePhotoAsMain: PhotoViewerAction()
    data object RatePhoto: PhotoViewerAction()
    data object AdCloseClick: PhotoViewerAction()

    /** A tap on the ad itself; the ad network handles it, the screen only reports it. */
    data object AdClick: PhotoViewerAction()

    /**
     * Kept separate from DeletePhoto, so the first tap and the confirmed deletion arrive as two
     * distinct actions.
     */
    data object DeletePhotoConfirmed: PhotoViewerAction()
    data object PhotoAction: PhotoViewerAction()

    /**
     * Обновить фотографии
     */
    data object RefreshPhotos: PhotoViewerAction()

    /**
     * Успешно завершилось удаление, событие нужно для рефреша
     */
    data object RefreshAfterDelete: PhotoViewerAction()
}
