/*
 * View-model contract for uploading photos chosen from a social source. Parameters come from a
 * Bundle, uploads take IPhoto items, and callers can force the state to error or idle.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import java.util.ArrayList

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPhoto

interface ISocialUploadPhotosViewModel {
    val viewState: LiveData<SocialUploadPhotosViewModel.SocialUploadPhotosState>
    val loadPhotoStarted: LiveData<Boolean>
    val uploadPhotoActionState: MediatorLiveData<LoadingState>
    /**
     * Typed as LiveData of any type, so observers can use only the fact that it emitted, not a
     * typed value.
     */
    val closeScreenOnCancel: LiveData<*>

    /**
     * Acts as alternative to setting fields in constructor
     */
    fun extractParams(arguments: Bundle?)

    /**
     * The list is nullable, so implementations must handle a missing selection.
     */
    fun uploadSocialPhotos(photosArray: ArrayList<IPhoto>?)

    fun setErrorState()

    fun setIdleState()

    fun onSocialLoadCancelled()
}
