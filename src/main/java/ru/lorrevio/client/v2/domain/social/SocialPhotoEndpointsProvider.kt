package ru.lorrevio.client.v2.domain.social

import android.app.Activity
import android.content.Intent

import ru.lorrevio.client.v2.view.photoupload.PhotoSource
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

/**
 * Возвращаем сконфигурированные социальные эндпоинты, конкретные реализации
 * имеют общий интерфейс
 *
 */
interface SocialPhotoEndpointsProvider {

    /**
     * поддерживаемые социальные источники фотографий
     */
    val supportedSocialPhotoSources: Array<PhotoSource>

    /**
     * @param activity активити, для которой создаются эндпоинты
     * @param instagramWebViewClientId id WebView для инстаграма
     * @return набор поддерживаемых приложений (конкретных реализаций)
     */
    fun getSupportedEndpoints(activity: Activity, instagramWebViewClientId: Int): List<SocialEndpoint>

    /**
     * Получение нужного конкретного экземпляра эндпоинта
     *
     * @param vendor                   бекендовая переменная, которая однозначно идентифицирует источник сайта
     * @param instagramWebViewClientId id WebView для инстаграма
     * @return может быть null для непоподдерживаемых значений, либо конкретная реализация эндпоинта
     */
    fun getEndpointByVendor(vendor: SocialVendor?, activity: Activity, instagramWebViewClientId: Int): SocialEndpoint?

    /**
     * передаем прозрачно результаты активити, если используем Activity вместо Fragment
     */
    @Deprecated("Нужно для поддержки старинного MambaActivity")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
