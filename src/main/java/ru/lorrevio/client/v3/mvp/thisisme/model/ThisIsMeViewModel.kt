/*
 * Fetches the user's "this is me" info as soon as the view model is created. It decodes the Base64
 * image in that info, writes it as a PNG cache file, and exposes the file URI together with the
 * sharing links. viewState is set to LOADING synchronously, then the callback posts SUCCESS or
 * ERROR. imageUri and sharingUrls are filled only when the image decodes and saves. profileId
 * reads the current user id from the account gateway.
 */
package ru.lorrevio.client.v3.mvp.thisisme.model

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
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import unnamed.AccountGateway
import unnamed.Logger
import unnamed.DataCallback
import unnamed.ProcessErrorInfo

class ThisIsMeViewModel(
        private val accountGateway: AccountGateway,
        private val context: Context,
        profileController: ProfileController
) : BaseViewModel() {

    val viewState = MutableLiveData<LoadingState>()

    /**
     * Receives a value only after a decoded image has been written to the cache.
     */
    val imageUri = MutableLiveData<Uri>()

    /**
     * A plain field rather than LiveData; it is assigned just before imageUri is posted.
     */
    var sharingUrls: List<ISharingInfo>? = null

    init {
        // The constructor runs on the main thread; the callbacks below come on the network's
        // thread, so they post.
        viewState.value = LoadingState.LOADING
        profileController.loadThisIsMeInfo(object : DataCallback<IThisIsMeInfo> {
            override fun onSuccess(thisIsMeInfo: IThisIsMeInfo?) {
                Logger.debug(this, "This is me info loading success")
                // SUCCESS is posted before the image is handled, so an empty or undecodable image
                // string still yields SUCCESS, with no imageUri and no sharingUrls.
                viewState.postValue(LoadingState.SUCCESS)
                val file = saveEncodedBitmapToTempFile(thisIsMeInfo?.imageString)
                    ?: return
                sharingUrls = thisIsMeInfo?.urls
                imageUri.postValue(Uri.fromFile(file))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "This is me info loading error")
                viewState.postValue(LoadingState.ERROR)
            }

        })
    }

    val profileId
        get() = accountGateway.userId

    /**
     * Returns the created cache file, or null if creating or writing it throws IOException.
     */
    private fun saveBitmapToTempFile(bmp: Bitmap?): File? {
        var file: File? = null
        try {
            file = MambaFileProvider.createCacheFile(context, "png", "share")

            val out = FileOutputStream(file)
            // PNG is lossless, so the quality argument 0 has no effect on the output.
            bmp?.compress(Bitmap.CompressFormat.PNG, 0, out)
            out.close()
        } catch (e: IOException) {
            Logger.logException(this, e)
            file = null
        }
        return file
    }

    private fun saveEncodedBitmapToTempFile(imageEncoded: String?): File? {
        // A null or empty string yields no file, so imageUri is never posted.
        if (imageEncoded == null || imageEncoded.isEmpty()) return null
        val encodeByte = Base64.decode(imageEncoded, Base64.DEFAULT)
        // Returns null when the decoded bytes are not an image format BitmapFactory can read.
        val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            ?: return null
        return saveBitmapToTempFile(bitmap)
    }
}
