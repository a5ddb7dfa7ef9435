package ru.lorrevio.client.v3.mvp.fingerprint.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintScreenViewModel
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintViewModel

interface IFingerprintView : IMvpLifecycleView {

    /**
     * The screen model carries fingerprintAuthSuccess and is a separate type from viewModel below.
     */
    val fingerprintViewModel: FingerprintScreenViewModel

    /**
     * Two lock dialogs exist: one for a failed attempt, one for the attempt limit.
     */
    val viewModel: FingerprintViewModel

    /**
     * отобразить сообщение о том что пользователю следует
     * приложить палец к сканеру*/
    fun showError()

    /** показать диалоговое окно о неудачной авторизации */
    fun showLockedDialog()

    /**
     * показать диалоговое окно о том, что достигнут наибольший лимит попыток ввода */
    fun showLockedPermanentDialog()

    /** выход с экрана */
    fun close()
}
