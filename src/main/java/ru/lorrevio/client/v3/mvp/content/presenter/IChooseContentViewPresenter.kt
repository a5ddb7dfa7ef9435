/*
 * The content-choice presenter: lifecycle calls plus the upload-rules button click.
 */
package ru.lorrevio.client.v3.mvp.content.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IChooseContentViewPresenter : ILifecyclePresenter {

    fun onUploadRulesButtonClick()
}
