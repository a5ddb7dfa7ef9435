/*
 * Write-love-story view actions: a share-and-delete button and a delete button.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IWriteLoveStoryViewPresenter : ILifecyclePresenter {

    fun onShareAndDeleteButtonClick()

    fun onDeleteButtonClick()
}
