/*
 * View-model contract for uploading device photos into an album. Parameters arrive from a Bundle
 * through extractParams and are read back through albumId and uploadManner. Progress is exposed as
 * LiveData.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import java.util.ArrayList

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner

interface IPhotoUploadViewModel {
    val viewState: LiveData<PhotoUploadViewModel.PhotoUploadState>
    val loadPhotoStarted: LiveData<Boolean>
    val uploadPhotoActionState: MediatorLiveData<LoadingState>

    val albumId: Int
    val uploadManner: PhotoUploadManner

    /**
     * Acts as alternative to setting fields in constructor
     */
    fun extractParams(arguments: Bundle?)

    /**
     * Takes the URIs of the chosen images and uploads them to albumId.
     */
    fun uploadPhoto(imageUriArray: ArrayList<Uri>)
}
