/*
 * Runs a batch photo upload as a WorkManager coroutine job shown as a foreground notification.
 * createWorkRequest packs the photo URLs and four parallel crop-coordinate arrays into the input
 * Data, and doWork reads them back. For each index, doWork loads a cropped bitmap with Glide,
 * writes it to a temporary JPEG, and passes the file either to the device gallery or to
 * PhotoController, depending on a developer setting. Each photo's UploadResult is counted, the
 * notifier gets the totals, and the job's Result shows whether any photo failed. The injected
 * fields are filled on first use in doWork or getForegroundInfo.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model

import android.content.ContentValues
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext

import ru.lorrevio.client.R
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.v3.domain.controller.PhotoController
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant

import unnamed.AppScopes
import unnamed.AppSettings
import unnamed.CropRectTransformation
import ru.lorrevio.client.v2.injection.Injector
import unnamed.LocalBroadcastManagerCompat
import unnamed.PhotoCropState
import unnamed.PhotoUploadNotifier
import dagger.Lazy
import unnamed.PushChannelSync
import unnamed.logInfo
import unnamed.logVerbose

class UploadPhotoWorker(appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Supplies the background dispatcher that the blocking Glide get runs on.
     */
    @Inject
    lateinit var scopes: AppScopes

    /**
     * Lazy, so PhotoController is resolved only when a photo is actually sent to the server.
     */
    @Inject
    lateinit var photoAlbumController: Lazy<PhotoController>

    /**
     * Receives the success and error counts once at the end of each doWork run.
     */
    @Inject
    internal lateinit var uploadPhotoRepository: PhotoUploadNotifier

    @Inject
    lateinit var photoSettings: LocalBroadcastManagerCompat

    @Inject
    lateinit var appSettingsGateway: AppSettings

    /**
     * Returns the upload channel id for notifications; whether it is initialized is the check for
     * whether injection has already run.
     */
    @Inject
    lateinit var notificationChannelController: PushChannelSync

    /**
     * The outcome of one photo; Aborted counts as an error and also sets the batch's aborted flag.
     */
    sealed class UploadResult {
        object Success : UploadResult()
        object Failure : UploadResult()
        object Aborted : UploadResult()
    }

    override suspend fun doWork(): Result {

        // Only this one field is checked, because the single inject call fills all fields
        // together.
        if (!::notificationChannelController.isInitialized) Injector.getAppComponent().inject(this)

        val photoUrls = inputData.getStringArray(ARG_PHOTO_URLS)
        val left = inputData.getFloatArray(ARG_RECT_LEFTS)
        val top = inputData.getFloatArray(ARG_RECT_TOPS)
        val right = inputData.getFloatArray(ARG_RECT_RIGHTS)
        val bottom = inputData.getFloatArray(ARG_RECT_BOTTOMS)
        val supportPhotoOnly = inputData.getBoolean(ARG_IS_SUPPORT, false)
        // -2L is what is read when createWorkRequest got a null albumId; uploadToServer treats -2L
        // as having no album.
        val albumId = inputData.getLong(ARG_ALBUM_ID, -2L)
        val isCropRequired = inputData.getBoolean(ARG_CROP_REQUIRED, true)
        val uploadToServerVariant =
            appSettingsGateway.getDeveloperSettingVariant(DeveloperSetting.PHOTOS_UPLOAD_TO_STORAGE)
        // With the developer variant ENABLE, files go to the device gallery instead of the server.
        val savePhotosLocally = uploadToServerVariant == DeveloperSettingVariant.ENABLE

        // A missing or empty URL list finishes successfully without doing anything.
        if (photoUrls.isNullOrEmpty()) {
            logVerbose("photoUrls empty")
            return Result.success()
        }

        // Each coordinate array must exist and be at least as long as the URL list, so indexing by
        // i below stays in range; for example, 3 URLs with only 2 lefts fails the whole job.
        if (left == null || left.isEmpty()
            || left.size < photoUrls.size
            || top == null || top.isEmpty()
            || top.size < photoUrls.size
            || right == null || right.isEmpty()
            || right.size < photoUrls.size
            || bottom == null || bottom.isEmpty()
            || bottom.size < photoUrls.size
        ) {
            logVerbose("wrong sizes")
            return Result.failure()
        }

        var success = 0
        var error = 0
        var aborted = false
        for (i in photoUrls.indices) {
            val url = photoUrls[i]

            // Updates the foreground notification before each photo, for example to 2 of 5 for the
            // second of five.
            setForeground(createNotification(i + 1, photoUrls.size))

            try {
                val rect = RectF(left[i], top[i], right[i], bottom[i])
                // The lambda picks the destination for each photo; processPhoto owns the temp file
                // and deletes it after the lambda returns.
                val result = processPhoto(url, rect, isCropRequired) { file ->
                    if (savePhotosLocally) saveToGallery(file)
                    else uploadToServer(
                        file,
                        albumId,
                        supportPhotoOnly
                    )
                }
                when (result) {
                    UploadResult.Success -> success++
                    UploadResult.Failure -> error++
                    UploadResult.Aborted -> {
                        error++
                        aborted = true
                    }
                }
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is not an Exception, so processPhoto's catch lets it through;
                // catching it here counts that photo as one error and moves on to the next.
                logInfo("OOM processing photo at index $i", e)
                error++
            } catch (t: Throwable) {
                // Any other Throwable that escapes processPhoto also counts as one error and does
                // not stop the loop.
                logInfo(t.message ?: "", t)
                error++
            }
        }
        logVerbose("upload completed. Success/fail = $success/$error")
        uploadPhotoRepository.onUploadFinished(success, error, aborted)
        // A batch with failures ends FAILED (WorkManager retries neither), the limit flag in its
        // output under the key PhotoUploadInteractor's observers read.
        return if (error > 0) Result.failure(Data.Builder().putBoolean("too_much_flag", aborted).build()) else Result.success()
    }

    /**
     * Gives WorkManager a notification before doWork has set one; it shows progress 1 of the
     * total, with the total taken as 1 if the URL array is missing.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (!::notificationChannelController.isInitialized) Injector.getAppComponent().inject(this)

        val photoUrls = inputData.getStringArray(ARG_PHOTO_URLS)
        return createNotification(1, photoUrls?.size ?: 1)
    }

    private fun createNotification(progress: Int, total: Int): ForegroundInfo {
        val id = notificationChannelController.ensureUploadPhotoChannel()
        // A one-photo batch uses the plain string; larger batches format progress and total into
        // it.
        val text = if (total == 1) applicationContext.getString(
            R.string.photo_is_uploading
        )
        else applicationContext.getString(R.string.photos_are_uploading, progress, total)

        val title = applicationContext.getString(R.string.photo_upload_title)

        // Ongoing and alert-once, so repeated setForeground calls with the same id update one
        // notification silently.
        val notification = NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_push)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

        return if (Build.VERSION.SDK_INT >= 29) {
            // Return ForegroundInfo with data sync type for foreground service on Android 10 and
            // higher.
            ForegroundInfo(UPLOAD_NOTIFICATION_ID, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(UPLOAD_NOTIFICATION_ID, notification)
        }
    }

    /*
     * Для сохранения памяти оригинальная картинка сжимается и кропится непосредственно при загрузке
     * */
    private suspend fun loadBitmapEfficiently(
        url: String,
        rect: RectF,
        isCropRequired: Boolean
    ): Bitmap {
        // Cropping runs inside the Glide request when isCropRequired is true; otherwise the rect
        // is ignored.
        return try {
            var glideLoad = Glide.with(applicationContext)
                .asBitmap()
                .downsample(DownsampleStrategy.AT_LEAST)
                .load(url)
            if (isCropRequired) {
                glideLoad = glideLoad.transform(CropRectTransformation(rect))
            }
            // submit().get() blocks until decoding ends, so it runs on the background dispatcher.
            withContext(scopes.backgroundDispatcher()) {
                glideLoad.submit().get()
            }
        } catch (e: Throwable) {
            // Rethrows the original throwable: processPhoto turns Exceptions into Failure, while
            // Errors reach doWork.
            logInfo("Error while loading image", DownloadPhotoException(e))
            throw e
        }
    }

    /**
     * Обрабатывает фотографию: загружает, сохраняет в временный файл и вызывает переданное действие.
     * Этот метод инкапсулирует общую логику обработки фото, включая управление ресурсами и
     * обработку ошибок.
     *
     * @param url URL фотографии для загрузки
     * @param rect Прямоугольник для кадрирования изображения
     * @param onFileReady Обработчик, который будет вызван с созданным файлом для дальнейшей
     * обработки (загрузка на сервер или сохранение в галерею)
     * @return Результат операции в виде UploadResult
     */
    private suspend fun processPhoto(
        url: String,
        rect: RectF,
        isCropRequired: Boolean,
        onFileReady: suspend (File) -> UploadResult
    ): UploadResult {
        // Created before the try, so the finally block can delete it on every path; a failure here
        // goes straight to doWork's catch.
        val file = MambaFileProvider.createPhotoFile(applicationContext)

        try {
            // Загружаем и сохраняем фото во временный файл
            val bitmap = loadBitmapEfficiently(url, rect, isCropRequired)
            // Full-quality JPEG, so the only loss is the crop and the decode downsampling.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            // Вызываем обработчик для файла
            return onFileReady(file)
        } catch (e: Exception) {
            // A failure in loading, writing or the onFileReady handler becomes Failure for this
            // photo.
            logInfo("Failed to save photo locally", e)
            return UploadResult.Failure
        } finally {
            // Гарантированно удаляем временный файл
            file.delete()
        }
    }

    /**
     * Returns Success even when saving fails, because errors here only show a toast.
     */
    private fun saveToGallery(file: File): UploadResult {
        try {
            val filename = file.name
            val bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(file))
            val currentTime = System.currentTimeMillis()

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000)
                put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1000)
                // IS_PENDING 1 keeps the new entry pending while its bytes are written; it is
                // reset to 0 after the stream closes.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = applicationContext.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw Exception("uri == null")

            // A null stream from the resolver is turned into an exception, so the toast path runs.
            resolver.openOutputStream(uri)?.use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } ?: throw Exception("out == null")

            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        } catch (e: Exception) {
            // Toasts must be shown from the main thread, so the message is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    applicationContext,
                    "Error while saving file to gallery: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return UploadResult.Success
    }

    private suspend fun uploadToServer(
        file: File,
        albumId: Long,
        supportPhotoOnly: Boolean
    ): UploadResult {
        // The worker stays suspended until one PhotoUploadCallback method resumes it with that
        // photo's result.
        return suspendCoroutine { cont ->
            val callback = PhotoUploadCallback(cont)

            // Without an album id the plain upload is used, so supportPhotoOnly only matters when
            // an album id was given.
            if (albumId == -2L) {
                photoAlbumController.get().uploadPhoto(file, callback)
            } else if (supportPhotoOnly) {
                photoAlbumController.get().uploadProfilePhoto(file, callback)
            } else {
                photoAlbumController.get().uploadPhoto(file, albumId, callback)
            }
        }
    }

    companion object {
        private const val ARG_PHOTO_URLS = "ARG_PHOTO_URLS"
        private const val ARG_RECT_LEFTS = "ARG_RECT_LEFTS"
        private const val ARG_RECT_TOPS = "ARG_RECT_TOPS"
        private const val ARG_RECT_RIGHTS = "ARG_RECT_RIGHTS"
        private const val ARG_RECT_BOTTOMS = "ARG_RECT_BOTTOMS"
        private const val ARG_IS_SUPPORT = "ARG_IS_SUPPORT"
        private const val ARG_ALBUM_ID = "ARG_ALBUM_ID"
        private const val ARG_CROP_REQUIRED = "ARG_CROP_REQUIRED"

        /**
         * A fixed id, so every createNotification result refers to the same notification.
         */
        private const val UPLOAD_NOTIFICATION_ID = 100504

        /**
         * Returns null for an empty list; otherwise index i of every array describes the i-th
         * PhotoCropState.
         */
        fun createWorkRequest(
            photoList: List<PhotoCropState>,
            albumId: Long?,
            isSupport: Boolean,
            isCropRequired: Boolean
        ): OneTimeWorkRequest? {
            if (photoList.isEmpty()) return null

            // Entries may be null, and they are stored as they are.
            val urls: Array<String?> = photoList.map { it.photo.url }.toTypedArray()
            val lefts = FloatArray(photoList.size) { i -> photoList[i].cropRect.left }
            val tops = FloatArray(photoList.size) { i -> photoList[i].cropRect.top }
            val rights = FloatArray(photoList.size) { i -> photoList[i].cropRect.right }
            val bottoms = FloatArray(photoList.size) { i -> photoList[i].cropRect.bottom }

            val dataBuilder: Data.Builder = Data.Builder()
                .putStringArray(ARG_PHOTO_URLS, urls)
                .putFloatArray(ARG_RECT_LEFTS, lefts)
                .putFloatArray(ARG_RECT_TOPS, tops)
                .putFloatArray(ARG_RECT_RIGHTS, rights)
                .putFloatArray(ARG_RECT_BOTTOMS, bottoms)
                .putBoolean(ARG_IS_SUPPORT, isSupport)
                .putBoolean(ARG_CROP_REQUIRED, isCropRequired)

            // When albumId is null the key is left out, so doWork falls back to -2L.
            if (albumId != null) {
                dataBuilder.putLong(ARG_ALBUM_ID, albumId)
            }

            // Asks for expedited execution and falls back to ordinary work when the expedited
            // quota is used up.
            return OneTimeWorkRequest.Builder(UploadPhotoWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(dataBuilder.build())
                .build()
        }
    }

}
