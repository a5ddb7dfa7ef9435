package ru.lorrevio.client.v2.domain.social

import android.app.Activity
import android.content.Intent

import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.model.api.v5.Photo
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

/**
 * Генерация списков фотоальбомов и фотографий и передача их снаружи
 *
 */
abstract class SocialEndpoint: Endpoint() {

    /**
     *  Обработка результата активити
     */
    abstract fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     *  Получение списка фотоальбомов и их фотографий
     * @param callback переданный с вызывающей стороны callback для получения результата
     */
    abstract fun albumsWithPhotos(callback: Callback)

    /** Получить Vendor, бекендовое значение  */
    abstract val vendor: SocialVendor

    /**
     * возвращает true, если размер фотографии подходит для загрузки
     * @param width ширина исходной фотографии
     * @param height высота исходной фотографии
     */
    fun isPhotoSuitable(width: Int, height: Int): Boolean {
        // Both sides must be at least 600 pixels: a 600x599 photo is rejected, while 600x600
        // passes. A single large side does not make up for a small one.
        return width >= 600 && height >= 600
    }

    /**
     * Генерация локальной модели Photo
     *
     * @param id  id физически завантажуваного фото
     * @param url лінк на фото зовнішньому сервісу
     */
    fun makePhoto(id: Int, url: String): Photo? {
        // This never returns null, even though the return type allows it.
        val photo: Photo = Photo()
        photo.setid(id.toLong())
        // The same external url fills every size slot, so any size the UI asks for shows the one
        // source image. No resized copies exist.
        photo.setSmallPhotoUrl(url)
        photo.setMediumPhotoUrl(url)
        photo.setHugePhotoUrl(url)
        photo.setSquarePhotoUrl(url)
        return photo
    }

    /**
     *  callback, в котором передаются сгенерированные списки фотоальбомов и фотографий
     */
    interface Callback {

        /**
         *  обработка списка сгенерированных альбомов
         */
        fun onFinish(albums: List<IAlbum>)

        /**
         * обработка ошибок, произошедших при генерации альбомов
         */
        fun onError(e: Throwable)

        /**
         *  Обработка отмены юзером
         */
        fun onCancel()
    }
}
