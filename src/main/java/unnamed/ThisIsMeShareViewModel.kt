package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.v3.domain.controller.ProfileController

/**
 * Loads profile share info once, at construction, and turns its embedded image into a cache file
 * for sharing. The constructor posts LOADING and calls ProfileController.loadThisIsMeInfo. The
 * callback posts SUCCESS or ERROR to loadingState. On success it decodes the image, and only if a
 * file results does it store the sharing links and post the file's Uri to shareUri. sharingInfos
 * is read directly and stays null until an image file has been produced.
 */
class ThisIsMeShareViewModel(
    private val accountGateway: UserProfileView,
    private val context: Context,
    profileController: ProfileController
) : BaseLogger() {

    val shareUri = MutableLiveData<Uri>()
    val loadingState = MutableLiveData<LoadingState>()
    var sharingInfos: List<ISharingInfo>? = null
    /**
     * Read from accountGateway on every access, not cached.
     */
    val userId: Long
        get() = accountGateway.userId

    init {
        // postValue is used throughout, so the callback may run off the main thread; of several
        // values posted before delivery, only the latest reaches observers.
        loadingState.postValue(LoadingState.LOADING)

        profileController.loadThisIsMeInfo(object : DataCallback<IThisIsMeInfo> {
            override fun onSuccess(data: IThisIsMeInfo?) {
                logVerbose(this, "This is me info loading success")
                // SUCCESS is posted before the image is decoded, so it is posted even when data is
                // null or decoding yields no file, and in those cases shareUri never changes.
                loadingState.postValue(LoadingState.SUCCESS)
                data?.let {
                    val thisIsMeFile = decodeEncodedImage(it.imageString)
                    thisIsMeFile?.let { file ->
                        sharingInfos = it.urls
                        shareUri.postValue(Uri.fromFile(file))
                    }
                }
            }

            override fun onError(error: ProcessErrorInfo?) {
                logDebug(this, "This is me info loading error")
                loadingState.postValue(LoadingState.ERROR)
            }
        })
    }

    fun saveBitmapToFile(bmp: Bitmap?) : File? {
        try {
            val imgFile = MambaFileProvider.createCacheFile(context, "png", "share")
            val fos = FileOutputStream(imgFile)
            // PNG is lossless, so the quality argument of 0 has no effect.
            bmp?.compress(Bitmap.CompressFormat.PNG, 0, fos)
            fos.close()
            return imgFile
        } catch (ex: IOException) {
            logThrowable(this, ex)
            return null
        }
    }

    /**
     * Decodes bitmap from base64 string, and returns decoded file
     *
     * @param imageEncoded base64 image string
     * @return File with decoded and saved bitmap
     */
    fun decodeEncodedImage(imageEncoded: String?): File? {
        imageEncoded?.let {
            if (it.isEmpty()) return null

            // Null or empty input has already returned null above, so only non-empty text reaches
            // the decoder.
            val imgData = Base64.decode(it, Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not an image: no file then.
            val bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.size) ?: return null
            return saveBitmapToFile(bmp)
        } ?: kotlin.run {
            return null
        }

    }
}
