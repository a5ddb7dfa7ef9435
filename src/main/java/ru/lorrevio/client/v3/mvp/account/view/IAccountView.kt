/*
 * Lifecycle view that gives access to its account view model and an optional
 * LocalBroadcastManager, and can show the fingerprint-enable dialog.
 */
package ru.lorrevio.client.v3.mvp.account.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.lorrevio.client.v3.mvp.account.model.IAccountViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IAccountView : IMvpLifecycleView {

    val localBroadcastManager: LocalBroadcastManager?
    val accountViewModel: IAccountViewModel

    fun showEnableFingerprintDialog()
}
