/*
 * A shared observer that ignores every photo upload state, used only so that a view state stream
 * has an observer.
 */
package ru.lorrevio.client.v3.ui.photoupload

import androidx.lifecycle.Observer
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel

internal class ViewStateObserver<T> : Observer<PhotoUploadViewModel.PhotoUploadState> {

    override fun onChanged(newState: PhotoUploadViewModel.PhotoUploadState) {
    }

    companion object {
        val instance =  ViewStateObserver<Any>()
    }
}
