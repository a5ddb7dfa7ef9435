/*
 * Declares the account screen presenter's handlers: profile, retry and notice clicks, plus the
 * changes in dating fields, location and photos that the screen reports.
 */
package ru.lorrevio.client.v3.mvp.account.presenter

import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.mvp.common.presenter.IPresenter

interface IAccountPresenter : IPresenter, ILifecyclePresenter {
    fun onOpenProfileClick()

    fun onDatingFieldsChanged(fields: List<DatingField>)

    fun onRetryClick()

    fun onNoticeClick()

    fun onUserLocationUpdated()

    fun onPhotosChanged(mainPhotoId: Long?, deletedPhotoId: Long?)
}
