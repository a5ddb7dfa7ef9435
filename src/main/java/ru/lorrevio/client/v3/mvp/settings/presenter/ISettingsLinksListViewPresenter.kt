/*
 * Presenter for the settings link lists: it opens the data download, the privacy policy, a link or
 * the password check.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISettingsLinksListViewPresenter : ILifecyclePresenter {
    fun openGdprDownload()

    fun openPrivacy()

    fun openLink(url: String)

    fun openPasswordVerification()
}
