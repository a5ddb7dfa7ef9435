package ru.lorrevio.client.v3.mvp.verification.view

import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

/**
 *  Вид экрана съёмки фото
 */
interface IVerificationCapturePhotoView : IMvpSupportV2View {

    /**
     * Обработка результата запроса на получение разрешений,
     * когда разрешение получено успешно
     */
    fun onPermissionsGranted()

}
