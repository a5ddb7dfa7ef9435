/*
 * Lists the actions the photo upload view forwards to its presenter: gallery pick, camera shot,
 * social upload per vendor, and the upload rules.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor

interface IPhotoUploadViewPresenter : ILifecyclePresenter {

    fun pickPhoto()

    fun takePhotoShot()

    fun onSocialPhotoUploadClicked(socialVendor: SocialVendor)

    fun onPhotoUploadRulesClicked()
}
