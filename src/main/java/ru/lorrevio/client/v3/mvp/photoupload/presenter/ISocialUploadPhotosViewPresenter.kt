/*
 * Lists the steps the social photo upload view asks of its presenter: init with an optional
 * vendor, load, select and upload photos, and handle activity results.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import android.content.Intent
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

interface ISocialUploadPhotosViewPresenter : ILifecyclePresenter {

    fun init(vendor: SocialVendor?)

    fun loadPhotos()

    fun selectPhotos()

    fun uploadPhotos()

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)
}
